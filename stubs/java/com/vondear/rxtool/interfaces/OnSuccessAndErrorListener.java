// Stand-in for the RxTool library (not served by any registry): the success/error callback the pay helpers take.
package com.vondear.rxtool.interfaces;

public interface OnSuccessAndErrorListener {
    void onSuccess(String s);

    void onError(String s);
}
