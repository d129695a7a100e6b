/*
 * Wires the two buttons of a CustomDialog to its onViewClicked method on construction and detaches
 * them in unbind, which may run only once; unlike the centered variant it binds no text field.
 */
package com.fendato.sanshiapp.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class CustomDialog_ViewBinding implements Unbinder {
    private CustomDialog target;

    private View btnSignNegative;
    private View btnSignPositive;

    public CustomDialog_ViewBinding(CustomDialog target) {
        // Looks up views in the window's decor view, so the dialog's layout must be set first or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public CustomDialog_ViewBinding(final CustomDialog target, View view) {
        this.target = target;

        View button;
        button = Utils.findRequiredView(view, R.id.btn_sign_negative, "method 'onViewClicked'");
        btnSignNegative = button;
        // Each button hands the clicked view to the same handler; debouncing ignores repeat taps
        // arriving in quick succession.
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
        CustomDialog target = this.target;
        // Clearing target marks the binding as spent, so a repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the listeners releases the dialog reference held by the anonymous listeners.
        btnSignNegative.setOnClickListener(null);
        btnSignNegative = null;
        btnSignPositive.setOnClickListener(null);
        btnSignPositive = null;
    }
}
