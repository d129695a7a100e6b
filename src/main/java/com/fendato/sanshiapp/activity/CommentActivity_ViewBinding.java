/*
 * Binds CommentActivity's view fields, the rating bar among them, to views found by id under a
 * source view. It sends clicks on the back button and on tvRightHeader to the activity's
 * onViewClicked. Each lookup throws when the view is missing or has another type. unbind undoes
 * this work once: it nulls every field and removes both listeners.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class CommentActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here means the bindings are already cleared.
     */
    private CommentActivity target;

    /**
     * This field and tvRightClickView exist only so unbind can detach the listeners set in the
     * constructor.
     */
    private View btnBackClickView;
    private View tvRightClickView;
    public CommentActivity_ViewBinding(CommentActivity target) {
        // Looks views up from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
        target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
        target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
        // A single lookup feeds both the field and the click binding, hence the two-part
        // description used in its error text.
        View view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
        target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
        btnBackClickView = view;
        // Debounced: further clicks are ignored until a runnable posted to the main thread
        // re-enables the listener, so a double tap finishes or submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
        target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_header, "field 'tvRightHeader' and method 'onViewClicked'");
        target.tvRightHeader = Utils.castView(view, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
        tvRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured final parameter, which is why unbind must remove the
                // listener and not just null the field.
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
        target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        // Bound as a RatingBar because the activity reads its rating when submitting.
        target.roomRatingbar = Utils.findRequiredViewAsType(source, R.id.room_ratingbar, "field 'roomRatingbar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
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
        target.roomRatingbar = null;

        // Detaching these listeners removes the last path from the views back to the activity.
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
    }
}
