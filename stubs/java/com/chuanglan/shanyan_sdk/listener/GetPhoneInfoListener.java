// Stand-in for the ShanYan one-key login SDK (not served by any registry): pre-fetch result callback.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
