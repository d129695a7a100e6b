/*
 * Lets the user edit an existing activity check-in post: it loads the post's text and images, lets
 * the user change them, and sends them back. initView requests the details for the actId passed
 * through start. The presenter's callback decodes the Base64 text and turns the stored
 * comma-separated image URLs into grid items. Every step keys on three grid item types: 0 is a
 * newly picked local file, 1 is the trailing add-picture placeholder, and 2 is an image URL
 * already on the server. On publish, type-2 URLs are reused as they are, while type-0 files are
 * first compressed with Luban and uploaded; uploadimg then joins the old and new URLs and sends
 * the update, whose success callback closes the screen.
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
import com.fendato.sanshiapp.bean.ClockDetailsBean;
import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.bean.UpdatePicBean;
import com.fendato.sanshiapp.presenter.ActCommentChangePresenter;
import com.fendato.sanshiapp.request.ActClockIdRequest;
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
 * 修改活动打卡动态
 */
public class ActCommentChangeActivity extends BaseActivity<ActCommentChangePresenter> implements ActCommentChangePresenter.View{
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
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    TextView etContent;//活动打卡内容
    /**
     * Id of the post being edited; it comes from the launch intent and is sent with both the
     * detail request and the update request.
     */
    String actId;
    String actName;
    /**
     * Backing list of the picture grid, placeholder included; the same list is handed to the
     * adapter in initPic.
     */
    List<UpdatePicBean> picBeans;
    private UpdatePicAdapter updatePicAdapter;
    /**
     * Links the Matisse picker call to the result check in onActivityResult.
     */
    private static int REQUEST_CODE_CHOOSE = 0x65;
    /**
     * Holds only the paths from the latest picker session; earlier picks are already in picBeans.
     */
    List<String> mSelected;//文件临时路径
    /**
     * Comma-separated image URLs sent with the update; it is rebuilt from empty before each send.
     */
    private  String picUrl="";
    /**
     * The id travels under the "actId" extra, which initPresenter reads back.
     */
    public static void start(Context mContext, String actId){
        Intent intent = new Intent(mContext, ActCommentChangeActivity.class);
        intent.putExtra("actId",actId);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Read here because initView passes actId to the detail request.
        actId = getIntent().getStringExtra("actId");
    }

    @Override
    public void initView() {
        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        tvRightHeader.setText("发布");
        tvTitleHeader.setText("发布动态");

        // The detail callback fills the grid through picBeans and updatePicAdapter, both of which
        // initPic creates.
        mPresenter.myactivityclockeddetail(new ActClockIdRequest(actId));
        initPic();
    }

    private void initPic() {
        picBeans=new ArrayList<>();
        // The grid starts with only the add-picture placeholder (type 1, no URI); loaded and
        // picked images are placed before it.
        picBeans.add(new UpdatePicBean(null,1));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        updatePicAdapter = new UpdatePicAdapter(R.layout.item_pic,picBeans);
        recyclerView.setAdapter(updatePicAdapter);
        updatePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (updatePicAdapter.getData().get(position).getType()){
                    case 0://预览图片
                        // The preview list skips the placeholder, which sits last, so the clicked
                        // position still matches that image's index in infoList.
                        List<ImageInfo> infoList = new ArrayList<>();
                        for (int i=0;i<updatePicAdapter.getData().size();i++){
                            if (updatePicAdapter.getData().get(i).getType() == 1) {
                                continue;//跳过补充图片布局
                            }
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(updatePicAdapter.getData().get(i).getUri());
                            imageInfo.setThumbnailUrl(updatePicAdapter.getData().get(i).getUri());
                            infoList.add(imageInfo);
                        }
                        ImagePreview.getInstance()
                                // 上下文
                                .setContext(ActCommentChangeActivity.this)
                                // 设置从第几张开始看（索引从0开始）
                                .setIndex(position)
                                // 把图片地址加入到图片地址集合
                                .setImageInfoList(infoList)
                                .start();
                        break;
                    case 1://添加图片
                        // The picker opens only when all three permissions are granted; a refusal
                        // does nothing.
                        rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(granted -> {
                            // The picker allows nine picks however many images the grid already
                            // holds; the overall limit of nine is applied in onActivityResult.
                            if (granted) {
                                //  图片选择
                                Matisse.from(ActCommentChangeActivity.this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .capture(true)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.fendato.sanshiapp.fileprovider"))
                                        .maxSelectable(9)
                                        .gridExpectedSize(
                                                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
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
        // Other request codes and a cancelled picker are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data);
            // The picker is reached only by tapping the placeholder, so the last item is the
            // placeholder and is removed here, letting new images go before it. Example: 7 images
            // plus the placeholder, with 3 picked, drops to 7 items; two picks fit to reach 9, the
            // third is dropped, and no placeholder is added back.
            picBeans.remove(picBeans.size()-1);
            for (int i=0;i<mSelected.size();i++){
                if (picBeans.size()<9){
                    picBeans.add(new UpdatePicBean(mSelected.get(i),0));
                }
            }
            // The placeholder comes back only while there is room for another picture.
            if (picBeans.size()<9){
                picBeans.add(new UpdatePicBean(null,1));
            }
            updatePicAdapter.setNewData(picBeans);
            updatePicAdapter.notifyDataSetChanged();
            Log.d("Matisse", "mSelected: " + mSelected);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_comment_change;
    }
    @OnClick({R.id.btn_back_header, R.id.tv_right_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_right_header:
                // Text is required to publish; images are optional.
                if (TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUitl.showShort("请输入打卡文字内容！");
                    return;
                }
                if (updatePicAdapter.getData()==null||updatePicAdapter.getData().size()<=0){
                    // The text is Base64 encoded with default flags and platform charset bytes,
                    // which matches the decode in myactivityclockeddetail.
                    mPresenter.myactivityclockedupdate(actId,
                            Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT),
                            picUrl);
                    return;
                }
                // Only type-0 items, which are local files, need compression and upload.
                List<String>list = new ArrayList<>();
                for (int i = 0; i < updatePicAdapter.getData().size(); i++) {//新上传图片文件文件路径
                    if (updatePicAdapter.getData().get(i).getType() == 0) {
                        list.add(updatePicAdapter.getData().get(i).getUri());
                    }
                }
                // With no new files, the URL string is built straight from the type-2 items. For
                // example, existing "a" and "b" give "a,b", and the result is "" when all images
                // were removed.
                if (list.size() == 0) {
                    //不需要Luban压缩图片
                    picUrl = "";
                    for (int i = 0; i < updatePicAdapter.getData().size(); i++) {//已有图片地址
                        if (TextUtils.isEmpty(picUrl)) {
                            if (updatePicAdapter.getData().get(i).getType() == 2) {
                                picUrl = updatePicAdapter.getData().get(i).getUri();

                            }
                        } else {
                            if (updatePicAdapter.getData().get(i).getType() == 2) {
                                picUrl += "," + updatePicAdapter.getData().get(i).getUri();
                            }
                        }
                    }
                    //发布
                    mPresenter.myactivityclockedupdate(actId,
                            Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT),
                            picUrl);
                }else {
                    //需要Luban压缩图片
                    /* 异步方法 */
                    Flowable.just(list)
                            .observeOn(Schedulers.io())
                            .map(new Function<List<String>, List<File>>() {
                                @Override
                                public List<File> apply(List<String> list) throws Exception {
                                    //同步方法直接返回压缩后的文件
                                    return Luban.with(ActCommentChangeActivity.this)
                                            .load(list)
                                            .get();
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<File>>() {
                                @Override
                                public void accept(List<File> files) {
                                    //files就是压缩后的文件
                                    Map<String, RequestBody> map = new HashMap<>();
                                    for (int i = 0; i < files.size(); i++) {
                                        //转化为二进制
                                        map.put("image[]" + "\"; filename=\""+ files.get(i).getName(),
                                                RequestBody.create(MediaType.parse("image/png"), files.get(i)));

                                    }
                                    mPresenter.uploadimgMu(map,"image","active");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // If compression fails, a toast is shown and nothing is sent.
                                    ToastUitl.showShort("图片压缩失败");
                                }
                            });

                }
                break;
        }
    }

    //临时保存路径
    private String getPath() {
        // Returns the same path whether mkdirs created the directory or it already existed.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
    @Override
    public void uploadimg(List<ImageBean> list) {
        picUrl = "";
        for (int i = 0; i < updatePicAdapter.getData().size(); i++) {//已有图片地址
            if (TextUtils.isEmpty(picUrl)) {
                if (updatePicAdapter.getData().get(i).getType() == 2) {
                    picUrl = updatePicAdapter.getData().get(i).getUri();
                }

            } else {
                if (updatePicAdapter.getData().get(i).getType() == 2) {
                    picUrl += "," + updatePicAdapter.getData().get(i).getUri();
                }
            }

        }
        for (ImageBean imageBean : list) {
            if (TextUtils.isEmpty(picUrl)) {
                picUrl = imageBean.getPic_url();
            } else {
                picUrl += "," + imageBean.getPic_url();
            }
        }
        Log.e("picUrl", picUrl);
        mPresenter.myactivityclockedupdate(actId,
                Base64.encodeToString(etContent.getText().toString().getBytes(), Base64.DEFAULT),
                picUrl);
    }

    @Override
    public void activityclockedadd() {
        ToastUitl.showShort("修改成功");
        finish();
    }

    @Override
    public void activityclockedaddError(String error) {
        // Shows the presenter's error text as it is; the screen stays open so the user can try
        // again.
        ToastUitl.showShort(error);
    }

    @Override
    public void myactivityclockeddetail(ClockDetailsBean bean) {
        try {
            // Base64.DEFAULT matches the encoding used on send. Content that is not
            // valid Base64 makes decode throw, and the stored text is then shown as is.
            byte[] bytes = Base64.decode(bean.getClocked_content(), Base64.DEFAULT);
            etContent.setText(new String(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            etContent.setText(bean.getClocked_content());
        }
        String clocked_imgs = bean.getClocked_imgs();
        if (!TextUtils.isEmpty(clocked_imgs)) {
            // Removes the initial placeholder so the server images come before it; a post without
            // images keeps the placeholder as its only item.
            picBeans.remove(0);
            if (clocked_imgs.contains(",")) {
                //item添加图片
                String[] split = bean.getClocked_imgs().split(",");
                for (int i =0;i<split.length;i++){
                    updatePicAdapter.addData(new UpdatePicBean(split[i],2));
                }
            }else {
                updatePicAdapter.addData(new UpdatePicBean(clocked_imgs,2));
            }
            // Puts the placeholder back after the server images so more pictures can be added.
            picBeans.add(new UpdatePicBean(null,1));
        }
    }
}
