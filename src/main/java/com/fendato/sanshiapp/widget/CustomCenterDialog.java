/*
 * Reuses CustomDialog's window sizing and button handling with its own layout, and fills tvContent
 * once the view exists.
 */
package com.fendato.sanshiapp.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fendato.sanshiapp.R;

/**
 * Centred confirm dialog: shows the given question with 取消 / 确定; 确定 closes it and calls
 * Positive. It is CustomDialog with a question of the caller's.
 */
public class CustomCenterDialog extends CustomDialog {

    /**
     * Filled by ButterKnife.bind in the parent's onCreate; null before that.
     */
    TextView tvContent;

    private final String content;

    public CustomCenterDialog(Context context, String content) {
        super(context, R.layout.dialog_custom_center);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, which inflates the layout and binds tvContent.
        tvContent.setText(content);
    }
}
