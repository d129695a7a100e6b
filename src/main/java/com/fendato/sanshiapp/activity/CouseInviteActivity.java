/*
 * Shows a horizontal gallery of share cards for a course and lets the user save a poster image or
 * share the course. All course data arrives as intent extras read in initPresenter. initView
 * builds the card list once: a placeholder at index 0, then one type-1 card per entry in
 * c_share_pics, then a single type-2 card for the course itself. Click handlers pick the card at
 * the gallery's scrolled position plus one and act on its type. The two tabs and the scroll
 * listener keep the tab highlight in step with whether that card is the course card.
 */
package com.fendato.sanshiapp.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.InviteCouseAdapter;
import com.fendato.sanshiapp.bean.InviteBannerBean;
import com.fendato.sanshiapp.presenter.CouseSharePresenter;
import com.fendato.sanshiapp.utils.FileUtil;
import com.fendato.sanshiapp.utils.ImageUtil;
import com.fendato.sanshiapp.utils.QRCodeUtil;
import com.fendato.sanshiapp.widget.InviteCouseDialog;
import com.fendato.sanshiapp.widget.SendCouseVideoDialog;
import com.fendato.sanshiapp.wxapi.WXShare;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CouseInviteActivity extends BaseActivity<CouseSharePresenter> implements CouseSharePresenter.View {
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
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_bar_video)
    ImageView iv_bar_video;
    @BindView(R.id.tv_radio)
    TextView tvRadio;
    @BindView(R.id.iv_bar_radio)
    ImageView iv_bar_radio;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rv_list)
    GalleryRecyclerView rvList;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    /**
     * Values copied from the launch intent; c_share_pics is a comma-separated list of image
     * addresses, and share_msg is the caption put on each of their cards.
     */
    private String title, desc, pic, url, id,c_share_pics,share_msg;
    WXShare wxShare;

    /**
     * Backing list for the gallery, also indexed directly by the click handlers, so its order as
     * built in initView matters.
     */
    List<InviteBannerBean> inviteBannerBeans;
    InviteCouseAdapter invitePicAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // The share helper is registered here and unregistered in onDestroy.
        wxShare = new WXShare(this);
        wxShare.register();
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        c_share_pics=getIntent().getStringExtra("c_share_pics");
        share_msg=getIntent().getStringExtra("share_msg");
        pic = getIntent().getStringExtra("pic");
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        wxShare.unregister();
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("分享课程");
        reRightHeader.setVisibility(View.VISIBLE);
        ivRightHeader.setVisibility(View.VISIBLE);
        ivRightHeader.setImageResource(R.mipmap.iv_share);
        invitePicAdapter = new InviteCouseAdapter(R.layout.item_invite_pic, new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(invitePicAdapter);
        // Configures the gallery's fling and paging behaviour, starting at position 0, and applies
        // it with setUp.
        rvList.initFlingSpeed(9000)
                .initPageParams(0, 40)
                .setAnimFactor(0.1f).setAnimType(0)
                .initPosition(0)
                .setUp();
        inviteBannerBeans = new ArrayList<>();
        // Placeholder card at index 0 with an empty image and type 0; no click branch acts on type
        // 0.
        InviteBannerBean inviteBannerBean = new InviteBannerBean();
        inviteBannerBean.setB_img("");
        inviteBannerBean.setB_type(0);
        inviteBannerBeans.add(0, inviteBannerBean);
        invitePicAdapter.setNewData(inviteBannerBeans);
        // Without share pictures the tab row is hidden, and the list ends up as just the
        // placeholder and the course card.
        if(TextUtils.isEmpty(c_share_pics)){
            ll_title.setVisibility(View.GONE);
        }else{
            // split drops trailing empty strings, so "a,b," gives two cards, but "a,,b" gives an
            // empty-image card that the save and invite handlers skip.
            if(c_share_pics.contains(",")){
                String [] pics=c_share_pics.split(",");
                for (int i=0;i<pics.length;i++){
                    InviteBannerBean picBean = new InviteBannerBean();
                    picBean.setB_img(pics[i]);
                    picBean.setB_type(1);
                    picBean.setB_desc(share_msg);
                    picBean.setB_jumpurl(url);
                    inviteBannerBeans.add(picBean);
                }

            }else{
                // A value with no comma becomes a single picture card; both branches set the same
                // fields.
                InviteBannerBean picBean = new InviteBannerBean();
                picBean.setB_img(c_share_pics);
                picBean.setB_type(1);
                picBean.setB_jumpurl(url);
                picBean.setB_desc(share_msg);
                inviteBannerBeans.add(picBean);
            }
        }


        // Course card, always appended last; the tab logic finds it by its position rather than by
        // its type.
        InviteBannerBean couseBean = new InviteBannerBean();
        couseBean.setB_img(pic);
        couseBean.setB_type(2);
        couseBean.setB_desc(desc);
        couseBean.setB_jumpurl(url);
        couseBean.setB_title(title);

        inviteBannerBeans.add(couseBean);
        // Replaces the adapter data again now that the list is complete, for example [placeholder,
        // pic1, pic2, course] for two pictures.
        invitePicAdapter.setNewData(inviteBannerBeans);
        // Starts the gallery on the first card after the placeholder.
        rvList.smoothScrollToPosition(1);

        rvList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("TAG", rvList.getScrolledPosition() + "rvList.getScrolledPosition(): " + invitePicAdapter.getData().size());
                // Scrolled position p stands for card p+1, so p equal to size-2 means the course
                // card. With four cards, p = 2 selects index 3 and the video tab is highlighted;
                // any other position highlights the radio tab.
                if (rvList.getScrolledPosition() == invitePicAdapter.getData().size() - 2) {
                    tvRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvRadio.setTextSize(14);
                    tvRadio.setTextColor(getResources().getColor(R.color.text_gray));

                    tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvVideo.setTextSize(16);
                    tvVideo.setTextColor(getResources().getColor(R.color.black));
                    iv_bar_radio.setVisibility(View.INVISIBLE);
                    iv_bar_video.setVisibility(View.VISIBLE);
                } else {
                    tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvVideo.setTextSize(14);
                    tvVideo.setTextColor(getResources().getColor(R.color.text_gray));

                    tvRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvRadio.setTextSize(16);
                    tvRadio.setTextColor(getResources().getColor(R.color.black));
                    iv_bar_radio.setVisibility(View.VISIBLE);
                    iv_bar_video.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_couse_invite;
    }

    @OnClick({R.id.btn_back_header, R.id.tv_invite, R.id.iv_right_header, R.id.tv_save, R.id.tv_video, R.id.tv_radio})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_video:
                tvRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvRadio.setTextSize(14);
                tvRadio.setTextColor(getResources().getColor(R.color.text_gray));
                tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvVideo.setTextSize(16);
                tvVideo.setTextColor(getResources().getColor(R.color.black));
                iv_bar_radio.setVisibility(View.INVISIBLE);
                iv_bar_video.setVisibility(View.VISIBLE);
                // Scrolls toward the end of the list, where the course card sits; the tab styling
                // is applied right away rather than waiting for the scroll listener.
                rvList.smoothScrollToPosition(invitePicAdapter.getData().size());
                break;
            case R.id.tv_save:
                // Uses the same plus-one mapping as the tabs: scrolled position 0 picks the first
                // picture card.
                InviteBannerBean inviteBannerBean = inviteBannerBeans.get(rvList.getScrolledPosition() + 1);
                // Only picture cards with an image produce a poster; the placeholder and the
                // course card are ignored.
                if(inviteBannerBean.getB_type()==1){
                    if (!TextUtils.isEmpty(inviteBannerBeans.get(rvList.getScrolledPosition() + 1).getB_img())) {
                        // Glide loads the image off the main thread and delivers the bitmap to
                        // onResourceReady.
                        Glide.with(this).
                                asBitmap().
                                load(inviteBannerBean.getB_img())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Draws a 170 by 170 QR code for the card's jump URL onto
                                        // the bottom right of the downloaded picture.
                                        Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource,
                                                QRCodeUtil.Create2DCode(inviteBannerBean.getB_jumpurl(), 170, 170),
                                                18, 35);
                                        // The caption is rendered by inflating a layout, filling
                                        // its text and converting the view to a bitmap. That
                                        // bitmap is then drawn at the bottom left of the QR-marked
                                        // image.
                                        View view = LayoutInflater.from(CouseInviteActivity.this).inflate(R.layout.makerview, null);
                                        TextView textView = view.findViewById(R.id.tv_marker);
                                        textView.setText(inviteBannerBean.getB_desc());
                                        Bitmap waterBitmap = ImageUtil.viewToBitmap(view);
                                        Bitmap poster = ImageUtil.createWaterMaskLeftBottom(bitmap, waterBitmap, 25, 30);
                                        // Each overlay bitmap is recycled only after it has been
                                        // drawn into the poster, and the poster only after it has
                                        // been saved.
                                        waterBitmap.recycle();
                                        FileUtil.saveImageToGallery(CouseInviteActivity.this, poster);
                                        poster.recycle();
                                        ToastUitl.showShort("保存成功！");
                                    }
                                });
                    }
                }


                break;
            case R.id.iv_right_header:
            case R.id.tv_invite:
                // Both the header share icon and the invite button act on the selected card.
                // Picture cards open InviteCouseDialog with that card, the course card opens the
                // video share dialog, and the placeholder does nothing.
                switch (inviteBannerBeans.get(rvList.getScrolledPosition() + 1).getB_type()) {
                    case 1:
                        if (!TextUtils.isEmpty(inviteBannerBeans.get(rvList.getScrolledPosition() + 1).getB_img())) {
                            InviteCouseDialog couseDialog = new InviteCouseDialog(this, inviteBannerBeans.get(rvList.getScrolledPosition() + 1));
                            couseDialog.show();
                        }
                        break;
                    case 2:
                        SendCouseVideoDialog couseVideoDialog = new SendCouseVideoDialog(this);
                        couseVideoDialog.setOnShareListener(new SendCouseVideoDialog.onShareListener() {
                            @Override
                            public void click(int type) {
                                // Reports the share to the presenter before handing url, title,
                                // desc, pic and the chosen share type to WXShare.
                                mPresenter.courseshare(id);
                                wxShare.share(url, title, desc, pic, type);
                            }
                        });
                        couseVideoDialog.show();
                        break;
                }
                break;
            case R.id.tv_radio:
                tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvVideo.setTextSize(14);
                tvVideo.setTextColor(getResources().getColor(R.color.text_gray));
                tvRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRadio.setTextSize(16);
                tvRadio.setTextColor(getResources().getColor(R.color.black));
                iv_bar_radio.setVisibility(View.VISIBLE);
                iv_bar_video.setVisibility(View.INVISIBLE);
                // Position 1 is the first picture card, the same place where initView first
                // scrolls.
                rvList.smoothScrollToPosition(1);
                break;
        }
    }

    @Override
    public void courseshare() {

    }
}
