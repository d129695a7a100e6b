/*
 * Connects ActClockCommentActivity's annotated fields to the views in its layout and routes clicks
 * on the back button and the comment bar to onViewClicked. The constructor looks up each id in the
 * source view and casts it to the field's type. The two clickable views are kept so that unbind
 * can detach their listeners after it nulls every field.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class ActClockCommentActivity_ViewBinding implements Unbinder {
    private ActClockCommentActivity target;

    private View btnBackHeaderView;
    private View linCommentView;

    public ActClockCommentActivity_ViewBinding(ActClockCommentActivity target) {
        // Binding from the activity searches its window's decor view, so the layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActClockCommentActivity_ViewBinding(final ActClockCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source; the quoted text names the
        // field in that error.
        target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
        target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
        target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
        // Looked up once as a plain View so the same object can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
        target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
        btnBackHeaderView = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // handled the first, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
        target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
        target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
        target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        target.reComment = Utils.findRequiredViewAsType(source, R.id.re_comment, "field 'reComment'", RecyclerView.class);
        target.freshView = Utils.findRequiredViewAsType(source, R.id.fresh_view, "field 'freshView'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_comment, "field 'linComment' and method 'onViewClicked'");
        target.linComment = Utils.castView(view, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
        linCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActClockCommentActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail here instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statuHeader = null;
        target.ivBackHeader = null;
        target.tvBackHeader = null;
        target.btnBackHeader = null;
        target.imgTitleHeader = null;
        target.tvTitleHeader = null;
        target.tvRightHeader = null;
        target.tvCommentNum = null;
        target.ivRightHeader = null;
        target.reRightHeader = null;
        target.titleBar = null;
        target.reComment = null;
        target.freshView = null;
        target.linComment = null;

        // Listeners are removed so these views no longer hold a reference back to the activity.
        btnBackHeaderView.setOnClickListener(null);
        btnBackHeaderView = null;
        linCommentView.setOnClickListener(null);
        linCommentView = null;
    }
}
