// Stand-in for the Umeng push SDK (not served by any registry): records the aliases it is given and reports success.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Binds the alias of the given type (one alias a type); the callback reports success. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        synchronized (aliases) {
            aliases.put(aliasType, alias);
        }
        if (callBack != null) {
            // The callback runs at once, on the caller's thread, and always reports isSuccess
            // true; the real Umeng SDK calls it later, after its server replies, and can report a
            // failure.
            callBack.onMessage(true, "alias:" + alias + " type:" + aliasType);
        }
    }

    /** The alias last set for the type (null if none): what the push service would now address. */
    public String getAlias(String aliasType) {
        synchronized (aliases) {
            return aliases.get(aliasType);
        }
    }
}
