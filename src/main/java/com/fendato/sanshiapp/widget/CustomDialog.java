/*
 * Builds a dialog from a layout chosen by the constructor, sizes its window to 80% of the screen
 * width in onCreate, and routes button taps through onViewClicked. Subclasses pass their own
 * layout through the protected constructor. The Positive callback is optional and runs only after
 * the dialog has been dismissed.
 */
package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.fendato.sanshiapp.R;

/**
 * Centred dialog offering to sign up for the activity before a clock-in (its text is fixed in
 * dialog_custom); 立即报名 closes it and calls Positive.
 */
public class CustomDialog extends Dialog {

    private final int layout;
    /**
     * Optional; when it is null the positive button only closes the dialog.
     */
    private Positive positive;

    public CustomDialog(Context context) {
        this(context, R.layout.dialog_custom);
    }

    protected CustomDialog(Context context, int layout) {
        super(context, R.style.dialog_style);
        this.layout = layout;
    }

    public void setPositive(Positive positive) {
        this.positive = positive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // e.g. a 1080-pixel-wide screen gives an 864-pixel-wide dialog.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView, so the views it looks up exist.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_negative:
                dismiss();
                break;
            case R.id.btn_sign_positive:
                // Dismisses before calling back, so a callback that opens another dialog or screen
                // finds this one already closed.
                dismiss();
                if (positive != null) {
                    positive.click();
                }
                break;
            default:
                break;
        }
    }

    public interface Positive {
        void click();
    }
}
