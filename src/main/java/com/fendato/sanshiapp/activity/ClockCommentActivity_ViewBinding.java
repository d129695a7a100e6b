/*
 * Binds ClockCommentActivity's view fields to views found by id under a source view, and sends
 * clicks on the back button and on tvRightHeader to its onViewClicked. Each lookup throws when the
 * view is missing or has another type. unbind undoes this work once: it nulls every field and
 * removes both listeners.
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

public class ClockCommentActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which then rejects any further call with IllegalStateException.
     */
    private ClockCommentActivity target;

    /**
     * This field and tvRightClickView are kept only so unbind can detach the listeners set in the
     * constructor.
     */
    private View btnBackClickView;
    private View tvRightClickView;
    public ClockCommentActivity_ViewBinding(ClockCommentActivity target) {
        // The decor view is the lookup root, so the layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClockCommentActivity_ViewBinding(final ClockCommentActivity target, View source) {
        this.target = target;

        target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
        target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
        target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
        target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
        btnBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
        target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
        // Reuses the local view variable; the listener below is attached to this lookup, not to
        // the back button's.
        view = Utils.findRequiredView(source, R.id.tv_right_header, "field 'tvRightHeader' and method 'onViewClicked'");
        target.tvRightHeader = Utils.castView(view, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
        tvRightClickView = view;
        // Debounced like the back button: clicks are dropped until the main thread re-enables the
        // shared listener state, so one tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the captured constructor parameter, so only removing the listener in unbind
                // releases the activity.
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
        target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClockCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statuHeader = null;
        target.ivBackHeader = null;
        target.tvBackHeader = null;
        target.btnBackHeader = null;
        target.imgTitleHeader = null;
        target.tvTitleHeader = null;
        target.tvRightHeader = null;
        target.etContent = null;
        target.ivRightHeader = null;
        target.reRightHeader = null;
        target.titleBar = null;

        // A second unbind never reaches this point, because the null check above throws first.
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
    }
}
