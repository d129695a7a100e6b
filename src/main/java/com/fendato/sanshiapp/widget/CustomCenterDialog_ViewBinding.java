/*
 * Binds a CustomCenterDialog's views by hand in the ButterKnife style: the constructor looks up
 * the content text view and two buttons and routes both buttons' clicks to the dialog's
 * onViewClicked, and unbind undoes this exactly once.
 */
package com.fendato.sanshiapp.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class CustomCenterDialog_ViewBinding implements Unbinder {
    private CustomCenterDialog target;

    private View btnSignNegative;
    private View btnSignPositive;

    /**
     * Searches the dialog window's decor view, so the layout must already be in the window,
     * because each required lookup below throws when its id is missing.
     */
    public CustomCenterDialog_ViewBinding(CustomCenterDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomCenterDialog_ViewBinding(final CustomCenterDialog target, View view) {
        this.target = target;

        // The quoted text only names the member in the exception thrown if the id is not found.
        target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        View button;
        button = Utils.findRequiredView(view, R.id.btn_sign_negative, "method 'onViewClicked'");
        btnSignNegative = button;
        // Both buttons share one handler and pass the clicked view, so the dialog tells them apart
        // by id; the debouncing listener drops rapid repeat taps.
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        button = Utils.findRequiredView(view, R.id.btn_sign_positive, "method 'onViewClicked'");
        btnSignPositive = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomCenterDialog target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        // Removing the listeners stops the buttons from keeping the dialog reachable through the
        // anonymous listeners that capture it.
        btnSignNegative.setOnClickListener(null);
        btnSignNegative = null;
        btnSignPositive.setOnClickListener(null);
        btnSignPositive = null;
    }
}
