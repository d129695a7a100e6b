/*
 * Lets the user publish a clock-in post for an activity: choose the activity, write text, attach
 * up to nine pictures, then submit. The picture grid keeps images first, followed by one add tile
 * while there are fewer than nine. The tile opens a picker once permissions are granted, and an
 * image opens a preview. With images, submitting compresses them off the main thread and uploads
 * them through the presenter; the post is sent only when the comma-joined URLs come back to
 * uploadimg. Without images, the post goes out at once with an empty URL string. An error about
 * signing up offers to join the activity and then resends the same post.
 */
package com.fendato.sanshiapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.UpdatePicAdapter;
import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.bean.UpdatePicBean;
import com.fendato.sanshiapp.presenter.ActCommentPresenter;
import com.fendato.sanshiapp.widget.CustomDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 打卡
 */
public class ActCommentActivity extends BaseActivity<ActCommentPresenter> implements ActCommentPresenter.View {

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
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.lin_select)
    LinearLayout linSelect;
    @BindView(R.id.tv_act_name)
    TextView tvActName;

    String actId, actName;

    private UpdatePicAdapter updatePicAdapter;
    List<UpdatePicBean> picBeans;
    List<String> mSelected;
    /**
     * Matched in onActivityResult to tell picker results apart from the activity selection, which
     * uses 1001.
     */
    private static int REQUEST_CODE_CHOOSE = 101;
    /**
     * Stays empty when no picture is uploaded; uploadimg builds it anew from each upload.
     */
    private String picUrl = "";

    /**
     * Either extra may be absent; actId then stays empty until the user picks an activity, and
     * submit refuses to go on until it is set.
     */
    public static void start(Context context, String actId, String actName) {
        Intent intent = new Intent(context, ActCommentActivity.class);
        intent.putExtra("actId", actId);
        intent.putExtra("actName", actName);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);

        actId = getIntent().getStringExtra("actId");
        actName = getIntent().getStringExtra("actName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_comment;
    }

    @Override
    public void initView() {
        // A missing name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(actName))
            tvActName.setText(actName);

        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        tvRightHeader.setText("发布");
        tvTitleHeader.setText("发布动态");

        initPic();
    }

    private void initPic() {
        picBeans = new ArrayList<>();
        // Starts with only the add tile (type 1); type 0 marks a picked image whose uri holds a
        // file path.
        picBeans.add(new UpdatePicBean(null, 1));
        // Four columns, so nine entries, whether nine images or eight plus the tile, fill at most
        // three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        updatePicAdapter = new UpdatePicAdapter(R.layout.item_pic, picBeans);
        recyclerView.setAdapter(updatePicAdapter);
        updatePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (updatePicAdapter.getData().get(position).getType()) {
                    case 0://展示图片
                        List<ImageInfo> list = new ArrayList<>();
                        // Builds the preview list from the images, which come before any add
                        // tile, so setIndex(position) matches.
                        for (int i = 0; i < updatePicAdapter.getData().size() && updatePicAdapter.getData().get(i).getType() == 0; i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(updatePicAdapter.getData().get(i).getUri());
                            imageInfo.setThumbnailUrl(updatePicAdapter.getData().get(i).getUri());
                            list.add(imageInfo);
                        }
                        ImagePreview.getInstance()
                                .setContext(ActCommentActivity.this)
                                .setIndex(position)
                                .setImageInfoList(list)
                                .start();
                        break;
                    case 1://显示加号
                        // The picker opens only if all three permissions are granted; a refusal
                        // does nothing.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // The limit of nine applies to each pick; onActivityResult
                                        // trims the grid's total to nine.
                                        Matisse.from(ActCommentActivity.this)
                                                .choose(MimeType.ofImage())
                                                .countable(true)
                                                .capture(true)
                                                .captureStrategy(new CaptureStrategy(true, "com.fendato.sanshiapp.fileprovider"))
                                                .maxSelectable(9)
                                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                .thumbnailScale(0.85f)
                                                .imageEngine(new GlideEngine())
                                                .forResult(REQUEST_CODE_CHOOSE);
                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data);
            // Drops the last entry, the add tile: the picker can only be reached by tapping that
            // tile, so the tile is present whenever a result arrives.
            picBeans.remove(picBeans.size() - 1);
            // Adds picks only while fewer than nine images are held; with three images and eight
            // picked, six are added and the other two dropped.
            for (int i = 0; i < mSelected.size(); i++)
                if (picBeans.size() < 9)
                    picBeans.add(new UpdatePicBean(mSelected.get(i), 0));
            // The tile comes back only when room remains, so a full grid of nine images has none.
            if (picBeans.size() < 9)
                picBeans.add(new UpdatePicBean(null, 1));
            updatePicAdapter.setNewData(picBeans);
            updatePicAdapter.notifyDataSetChanged();
            Log.d("Matisse", "mSelected: " + mSelected);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            actId = data.getStringExtra("actId");
            actName = data.getStringExtra("actName");
            tvActName.setText(actName);
        }
    }

    @OnClick({R.id.btn_back_header, R.id.tv_right_header, R.id.lin_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_right_header:
                // The activity is checked before the text, and each failed check only shows a
                // toast and stops the submit.
                if (TextUtils.isEmpty(actId)) {
                    ToastUitl.showShort("请选择打卡活动");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUitl.showShort("请输入打卡文字内容！");
                    return;
                }
                // Images come first, so a first entry of type 0 means there is one to upload.
                if (updatePicAdapter.getData() != null && updatePicAdapter.getData().size() > 0 && updatePicAdapter.getData().get(0).getType() == 0) {
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < updatePicAdapter.getData().size(); i++) {
                        if (updatePicAdapter.getData().get(i).getType() == 0) {
                            paths.add(updatePicAdapter.getData().get(i).getUri());
                        }
                    }
                    // The first observeOn moves the compression onto an io thread; the second
                    // brings the result back to the main thread to build the request.
                    Flowable.just(paths)
                            .observeOn(Schedulers.io())
                            .map(new Function<List<String>, List<File>>() {
                                @Override
                                public List<File> apply(List<String> list) throws Exception {
                                    // Luban compresses each path into a file and blocks until
                                    // done, so this must stay off the main thread; an exception
                                    // here reaches the error consumer below.
                                    return Luban.with(ActCommentActivity.this).load(list).get();
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<File>>() {
                                @Override
                                public void accept(List<File> list) {
                                    Map<String, RequestBody> params = new HashMap<>();

                                    for (int i = 0; i < list.size(); i++) {
                                        // The key closes the quoted part name and adds a filename
                                        // attribute, so a multipart part built from it is named
                                        // image[] and carries each compressed file's name, with
                                        // image/png as its type.
                                        params.put("image[]\"; filename=\"" + list.get(i).getName()
                                                , RequestBody.create(MediaType.parse("image/png"), list.get(i)));
                                    }
                                    // The presenter answers through uploadimg, which sends the
                                    // post itself, so this branch does not call
                                    // activityclockedadd.
                                    mPresenter.uploadimgMu(params, "image", "active");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    ToastUitl.showShort("图片压缩失败");
                                }
                            });
                } else
                    mPresenter.activityclockedadd(actId, Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT), picUrl);
                break;
            case R.id.lin_select:
                startActivityForResult(new Intent(this, SelectActActivity.class), 1001);
                break;
        }
    }

    /**
     * Builds a Luban folder path under external storage and tries to create it; the same path is
     * returned whether mkdirs created the folder or not.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public void uploadimg(List<ImageBean> imgs) {
        // Reset so that a second upload does not append to the URLs of the first; two images with
        // URLs a and b give "a,b".
        picUrl = "";
        for (ImageBean img : imgs) {
            if (TextUtils.isEmpty(picUrl))
                picUrl = img.getPic_url();
            else
                picUrl += "," + img.getPic_url();
        }
        Log.e("picUrl", picUrl);
        // Text is sent Base64-encoded from the platform default charset's bytes; Base64.DEFAULT
        // breaks the output into lines of 76 characters.
        mPresenter.activityclockedadd(actId, Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT), picUrl);
    }

    @Override
    public void activityclockedadd() {
        ToastUitl.showShort("打卡成功");
        finish();
    }

    @Override
    public void activityjoineradd() {
        // After joining, the post is resent with the picUrl already built, so the pictures are not
        // uploaded again.
        mPresenter.activityclockedadd(actId, Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT), picUrl);
    }

    @Override
    public void activityclockedaddError(String msg) {
        // Only an error whose message contains 报名 (sign up) offers the join dialog; any other
        // message is just shown as a toast.
        if (msg.contains("报名")) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setPositive(new CustomDialog.Positive() {
                @Override
                public void click() {
                    // Success comes back through activityjoineradd, which resubmits the post.
                    mPresenter.activityjoineradd(actId);
                }
            });
            customDialog.show();
        } else
            ToastUitl.showShort(msg);
    }

}
