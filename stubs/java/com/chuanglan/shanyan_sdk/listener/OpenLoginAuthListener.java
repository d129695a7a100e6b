// Stand-in for the ShanYan one-key login SDK (not served by any registry): auth page open callback.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
