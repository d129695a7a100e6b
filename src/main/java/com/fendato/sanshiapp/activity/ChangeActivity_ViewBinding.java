/*
 * Binds ChangeActivity's view fields to views found by id under a source view, and sends clicks on
 * the back button and on tvChange to its onViewClicked. Each lookup throws when the view is
 * missing or has another type, so the layout must be inflated first. unbind undoes this work once:
 * it nulls every field and removes both listeners.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class ChangeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to refuse a second call.
     */
    private ChangeActivity target;

    /**
     * This field and tvChangeClickView are kept only so unbind can detach the listeners set in the
     * constructor.
     */
    private View btnBackClickView;
    private View tvChangeClickView;
    public ChangeActivity_ViewBinding(ChangeActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
        this.target = target;

        target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
        target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
        target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
        // One lookup serves both the field and the listener, so the error text names both
        // bindings.
        View view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
        target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
        btnBackClickView = view;
        // The debouncing listener drops further clicks until a runnable it posts to the main
        // thread re-enables it, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured final parameter, not the field, so nulling the field
                // would not release the activity; unbind removes the listener as well.
                target.onViewClicked(p0);
            }
        });
        target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
        target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
        target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
        target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
        target.ivRightHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_right_header1, "field 'ivRightHeader1'", ImageView.class);
        target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        target.etChange = Utils.findRequiredViewAsType(source, R.id.et_change, "field 'etChange'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        tvChangeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statuHeader = null;
        target.ivBackHeader = null;
        target.tvBackHeader = null;
        target.btnBackHeader = null;
        target.imgTitleHeader = null;
        target.tvTitleHeader = null;
        target.tvRightHeader = null;
        target.ivRightHeader = null;
        target.ivRightHeader1 = null;
        target.reRightHeader = null;
        target.titleBar = null;
        target.etChange = null;
        target.tvChange = null;

        // Without this step the views would keep the listeners and, through them, the activity.
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        tvChangeClickView.setOnClickListener(null);
        tvChangeClickView = null;
    }
}
