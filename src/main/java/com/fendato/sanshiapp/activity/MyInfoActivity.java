/*
 * Shows and edits the user's profile. On start it asks the presenter for the stored profile and
 * fills the form from it. The title bar's submit text sends every field back through the
 * presenter. The birthday, sex and region pickers and the photo chooser do not send anything
 * themselves; they store codes in the fields sex, time, areaId and photo_img, which are read only
 * at submit. The region picker is built only after the presenter returns the area tree through
 * getarealist. The head picture is compressed off the main thread and uploaded, and its returned
 * URL is kept for the next submit.
 */
package com.fendato.sanshiapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.AreaListBean;
import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.bean.ProfileBean;
import com.fendato.sanshiapp.presenter.MyInfoPresenter;
import com.fendato.sanshiapp.utils.TimeUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Describe：个人信息
 */
public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoPresenter.View {


    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_birthday_year)
    TextView tvBirthdayYear;
    @BindView(R.id.tv_birthday_month)
    TextView tvBirthdayMonth;
    @BindView(R.id.tv_birthday_day)
    TextView tvBirthdayDay;
    @BindView(R.id.lin_birth_day)
    LinearLayout linBirthDay;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.et_address_details)
    EditText etAddressDetails;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_jobs)
    EditText etJobs;
    @BindView(R.id.et_hobby)
    EditText etHobby;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;

    /**
     * Request code handed to Matisse and matched in onActivityResult to recognise the image
     * picker's result among other activity results.
     */
    private static int REQUEST_CODE_CHOOSE = 0x000065;
    /**
     * Three parallel levels for the region picker: options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(j) holds the districts of city j in province i. The
     * indices the picker reports select from all three lists at once, so they must be rebuilt
     * together in getarealist.
     */
    private List<AreaListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaListBean>>> options3Items = new ArrayList<>();
    /**
     * These four values are set only by the pickers and the upload and are submitted as they
     * stand. Until one of those runs they stay null, even when profileget has already shown the
     * server's values on screen.
     */
    private String sex; // 性别
    private String time; //生日 （格式：20151020）
    private String areaId; //地区id
    private String photo_img; // 图片链接

    /**
     * Opens this screen from any Context; no extras are passed, so the profile is always loaded
     * fresh in initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so its replies reach the callback
        // methods below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        tvRightHeader.setText("提交");
        // Starts the profile load; the reply arrives in profileget and fills the form.
        mPresenter.profileget();

        tvTitleHeader.setText("个人信息");
    }

    @OnClick({R.id.iv_head, R.id.lin_birth_day, R.id.tv_sex, R.id.lin_address, R.id.btn_back_header, R.id.tv_right_header})
    public void onViewClicked(View view) {
        // Clicks from the six bound views all arrive here and are told apart by view id.
        switch (view.getId()) {

            case R.id.btn_back_header:
                finish();

                break;
            // 头像选择
            case R.id.iv_head:
                // The image picker opens only after camera and storage permissions are granted.
                // Request code 10001 belongs to the permission request, not to the picker result.
                EasyPermission.build()
                        .mRequestCode(10001)
                        .mPerms(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setAutoOpenAppDetails(true)
                        .mAlertInfo(new PermissionAlertInfo("头像功能需要申请摄像头权限和存储权限", "头像功能需要申请摄像头拍摄权限，以便您能够通过拍照更换您帐号的头像；拒绝或取消授权将影响以上功能，不影响使用其他服务"))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                // Lets the user pick one image or take a photo. Captures are
                                // written through the FileProvider authority given to
                                // CaptureStrategy, and the chosen path comes back in
                                // onActivityResult under REQUEST_CODE_CHOOSE.
                                Matisse.from(MyInfoActivity.this)
                                        .choose(MimeType.ofImage())//只显示图片
                                        .countable(true)//true:选中后显示数字;false:选中后显示对钩
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, "com.fendato.sanshiapp.fileprovider"))
                                        .maxSelectable(1)//最大选择数量为1
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//选择的方向
                                        .thumbnailScale(0.85f)//缩放比例
                                        .imageEngine(new GlideEngine())//图片加载方式，
                                        .forResult(REQUEST_CODE_CHOOSE);
                            }
                        })
                        .requestPermission();

                break;
            // 生日
            case R.id.lin_birth_day:
                // Calendar months are zero-based, so month 0 makes the wheel open at 1 January
                // 1985.
                Calendar calendar = Calendar.getInstance();
                //设置起始时间
                calendar.set(1985, 0, 1);
                KeyBordUtil.hideSoftKeyboard(view);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The substrings below assume the eight-digit form noted on the time
                        // field. For example, "19850101" splits into "1985", "01" and "01".
                        String time = TimeUtil.dateToString(date);
                        Log.i("打印日期", time);
                        // The outer field is named explicitly because the local variable time
                        // shadows it.
                        MyInfoActivity.this.time = time;

                        tvBirthdayYear.setText(time.substring(0, 4));
                        tvBirthdayMonth.setText(time.substring(4, 6));
                        tvBirthdayDay.setText(time.substring(6, 8));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setTitleSize(16)//标题文字大小
                        .setTitleText("时间")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.WHITE)//标题文字颜色
                        .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                        .setCancelColor(Color.WHITE)//取消按钮文字颜色
                        .setDate(calendar)
                        .setTitleBgColor(0xFF0371C6)
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .isDialog(true)
                        .build();
                pvTime.show();

                break;
            // 性别
            case R.id.tv_sex:
                // Order matters here, because the stored code is the index plus one.
                List<String> sexItems = new ArrayList<>();
                sexItems.add("男");
                sexItems.add("女");

                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        String sexS = sexItems.get(options1);
                        // The stored code is the picker index plus one: 男 gives "1" and 女 gives
                        // "2". The display text comes from sexItems, but only this code is
                        // submitted.
                        sex = options1 + 1 + "";
                        tvSex.setText(sexS);
                    }
                }).isDialog(true).setOutSideCancelable(false)
                        .build();

                // A single list gives a one-level picker, so only options1 is meaningful in the
                // callback.
                pvOptions.setPicker(sexItems);//一级选择器
                pvOptions.show();

                break;
            // 地区
            case R.id.lin_address:
                KeyBordUtil.hideSoftKeyboard(view);
                // The area tree is fetched again on every tap, and the picker opens only when it
                // arrives in getarealist.
                mPresenter.getarealist();
                break;
            case R.id.tv_right_header:
                // Sends the form. Text fields go as typed, while sex, time, areaId and photo_img
                // come from the pickers and the upload and may still be null.
                mPresenter.profileset(photo_img,
                        etName.getText().toString(),
                        etRealName.getText().toString(),
                        etAddressDetails.getText().toString(),
                        etJobs.getText().toString(),
                        etHobby.getText().toString(),
                        sex,
                        time,
                        etHeight.getText().toString(),
                        areaId
                );
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the image picker is handled; a cancelled pick returns
        // another result code and is ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // observeOn(io) before map makes Luban's blocking get() compress the chosen paths on
            // an io thread. The second observeOn then builds the upload on the main thread, where
            // the presenter is called.
            Flowable.just(Matisse.obtainPathResult(data))
                    .observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override
                        public List<File> apply(@io.reactivex.annotations.NonNull List<String> photos) throws Exception {
                            return Luban.with(MyInfoActivity.this).load(photos).get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull List<File> files) {
                            // Only the first file is sent, which matches maxSelectable(1). It goes
                            // as a multipart part named "file", carrying the compressed file's own
                            // name.
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("image/*"), files.get(0));

                            MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("file", files.get(0).getName(), requestFile);
                            List<MultipartBody.Part> pics = new ArrayList<>();
                            pics.add(body);
                            // The server's reply with the stored picture URL arrives in uploadimg.
                            mPresenter.uploadimg(pics, "file", "headpic");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                            // A picture that could not be read or compressed is not sent.
                            ToastUitl.showShort("图片读取失败，请重新选择");
                        }
                    });
        }
    }


    // 获取地区集合
    @Override
    public void getarealist(List<AreaListBean> list) {
        // Replaces the first level and clears the other two, so repeated taps do not append a
        // second copy of every province.
        options1Items = list;
        options2Items.clear();
        options3Items.clear();
        // Walks province, then city, then district through getL(). For example, a province with
        // two cities holding 3 and 0 districts adds a cityList of 2 and a province_AreaList of [3
        // districts, empty].
        for (int i = 0; i < list.size(); i++) {
            ArrayList<AreaListBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<AreaListBean>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < list.get(i).getL().size(); c++) {
                cityList.add(list.get(i).getL().get(c));
                ArrayList<AreaListBean> areaList = new ArrayList<>();
                areaList.addAll(list.get(i).getL().get(c).getL());
                province_AreaList.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // The labels and areaId are taken from the parallel lists using the three indices the
        // picker reports.
        OptionsPickerView pvAddress = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sheng = "";
                String shi = "";
                String area = "";

                // The size checks let a province with no cities, or a city with no districts,
                // leave an empty label instead of indexing into an empty list.
                if (options1Items.size() > 0) {
                    sheng = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    shi = options2Items.get(options1).get(options2).getCn();
                }
                if (options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    area = options3Items.get(options1).get(options2).get(options3).getCn();
                }
                // The chosen district's aid becomes areaId, which is the value submitted; the labels
                // above are only for display. A city with no districts leaves none.
                areaId = area.isEmpty() ? "" : options3Items.get(options1).get(options2).get(options3).getAid();
                tvSheng.setText(sheng);
                tvShi.setText(shi);
                tvArea.setText(area);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // All three levels must be passed together in matching order, or the picker's indices
        // would not line up with options2Items and options3Items.
        pvAddress.setPicker(options1Items, options2Items, options3Items);
        pvAddress.show();
    }

    // 修改个人信息
    @Override
    public void profileset() {
        // Called after the presenter reports a successful profileset; it only shows a toast.
        ToastUitl.showShort("提交成功! ");
    }

    // 获取个人信息
    @Override
    public void profileget(ProfileBean bean) {
        // Fills the visible widgets from the server profile; the submit fields sex, time, areaId
        // and photo_img are left untouched.
        etName.setText(bean.getNickname());
        etAddressDetails.setText(bean.getDistrict_detail());
        etHeight.setText(bean.getHeight());
        etJobs.setText(bean.getJob());
        etHobby.setText(bean.getHobby());
        etRealName.setText(bean.getFullname());
        // birth is split the same way as the picker output (yyyyMMdd). A null birth shows the
        // placeholder labels 年, 月 and 日 instead.
        tvBirthdayYear.setText(bean.getBirth() == null ? "年" : bean.getBirth().substring(0, 4));
        tvBirthdayMonth.setText(bean.getBirth() == null ? "月" : bean.getBirth().substring(4, 6));
        tvBirthdayDay.setText(bean.getBirth() == null ? "日" : bean.getBirth().substring(6, 8));
        // district_cn is read as province, city and district at indexes 0, 1 and 2. A null list
        // shows the placeholders 省, 市 and 区.
        tvSheng.setText(bean.getDistrict_cn() == null ? "省" : bean.getDistrict_cn().get(0));
        tvShi.setText(bean.getDistrict_cn() == null ? "市" : bean.getDistrict_cn().get(1));
        tvArea.setText(bean.getDistrict_cn() == null ? "区" : bean.getDistrict_cn().get(2));
        ImageLoaderUtils.displayRoundHead(this, ivHead, bean.getPhoto_img());
    }

    // 上传头像
    @Override
    public void uploadimg(List<ImageBean> imgs) {
        // The first returned URL is both shown and kept, so the next submit sends it as photo_img.
        photo_img = imgs.get(0).getPic_url();
        ImageLoaderUtils.displayRoundHead(this, ivHead, imgs.get(0).getPic_url());
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity before the views are bound.
        return R.layout.activity_my_info;
    }


}
