// Stand-in for the RxTool library (not served by any registry): RxToast on android.widget.Toast.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {
    /** Short toast on the context given to RxTool.init. */
    public static void showToast(String msg) {
        Toast.makeText(RxTool.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
