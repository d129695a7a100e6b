/*
 * Screen for writing a comment with a star rating for the course whose id is passed as c_id. The
 * right header text acts as a submit button. Empty text is rejected; otherwise the rating and the
 * Base64-encoded text go to CommentPresenter, whose coursecommentadd callback closes the screen
 * and shows a success toast.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.presenter.CommentPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * 课程评论
 */
public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentPresenter.View {
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.room_ratingbar)
    RatingBar roomRatingbar;
    /**
     * Taken from the c_id intent extra set by start; it is null if the activity was launched
     * without that extra.
     */
    private String c_id;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Touches bound views here, so binding must already be done when initPresenter runs.
        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        tvRightHeader.setText("提交");
    }

    @Override
    public void initView() {
        c_id = getIntent().getStringExtra("c_id");
        tvTitleHeader.setText("思考");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    public static void start(Context context, String c_id) {
        Intent intent = new Intent(context, CommentActivity.class);
        // initView reads this key back, so the two strings must match.
        intent.putExtra("c_id", c_id);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_back_header, R.id.tv_right_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            // The int cast truncates the rating, e.g. 3.5 stars sends 3. The text is sent as
            // Base64.DEFAULT of its UTF-8 bytes, which wraps long output and ends with a newline.
            case R.id.tv_right_header:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUitl.showShort("评论内容不能为空");
                    return;
                }
                // send the user's chosen rating, not the total star count
                mPresenter.coursecommentadd(c_id, (int) roomRatingbar.getRating(), Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT));
                break;
        }
    }

    @Override
    public void coursecommentadd() {
        // finish returns at once, so the toast still shows while the screen closes.
        finish();
        ToastUitl.showShort("评论成功");
    }

}
