// Stand-in for the CheckVersionLib update-check library (not served by any registry): called when the user turns down a forced update.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
