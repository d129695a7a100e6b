// Stand-in for the Umeng push SDK (not served by any registry): the alias callback type.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
