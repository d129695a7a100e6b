/*
 * Lets the user write a reply to a comment and submit it through the presenter. The comment id and
 * the replied-to user's id and name come in through the intent built by start. initView reads them
 * and puts the name into the input hint. Submitting checks for empty text, Base64-encodes it and
 * sends it with the two ids, and the presenter's success callback closes the screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.presenter.ReplayPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class RepalyCommentActivity extends BaseActivity<ReplayPresenter> implements ReplayPresenter.View {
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
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    /**
     * All three are null if the activity is started without the matching extras; u_name would then
     * appear as the text "null" in the hint, because string concatenation turns null into "null".
     */
    private String c_id, u_id, u_name;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Turns the right header text into the submit control; tvRightHeader must already be bound
        // when initPresenter runs.
        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        tvRightHeader.setText("提交");
    }

    @Override
    public void initView() {
        c_id = getIntent().getStringExtra("c_id");
        u_id = getIntent().getStringExtra("u_id");
        u_name = getIntent().getStringExtra("u_name");
        tvTitleHeader.setText("回复");
        etContent.setHint("回复" + u_name);
    }

    public static void start(Context context, String c_id, String u_id, String u_name) {
        Intent intent = new Intent(context, RepalyCommentActivity.class);
        intent.putExtra("c_id", c_id);
        intent.putExtra("u_id", u_id);
        intent.putExtra("u_name", u_name);
        context.startActivity(intent);
    }


    @OnClick({R.id.btn_back_header, R.id.tv_right_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_right_header:

                // TextUtils.isEmpty rejects only zero-length text, so a reply made only of spaces
                // passes and is sent.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUitl.showShort("评论内容不能为空");
                    return;
                }
                // The text becomes bytes in the default charset (UTF-8 on Android) and is encoded
                // with Base64.DEFAULT, which adds line breaks to the output; the arguments go in
                // the order comment id, encoded text, user id.
                mPresenter.activityclockedcommentsreplysave(c_id, Base64.encodeToString(etContent.getText().toString().getBytes(),Base64.DEFAULT),u_id);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_comment;
    }


    @Override
    public void activityclockedcommentsreplysave() {
        // finish does not end this method, so the toast still shows while the screen closes.
        finish();
        ToastUitl.showShort("评论成功");
    }
}
