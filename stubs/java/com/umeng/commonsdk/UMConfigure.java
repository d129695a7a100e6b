// Stand-in for the Umeng common SDK (not served by any registry): records the pre-init it is given; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String appkey, String channelName) {
        appKey = appkey;
        channel = channelName;
    }
}
