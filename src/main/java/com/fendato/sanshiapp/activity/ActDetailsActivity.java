/*
 * Shows one activity's details, identified by the act_id passed to start(), and lets the user sign
 * up for it. Every resume asks the presenter for the details. The activitydetail callback fills
 * the text, the picture strip and the HTML description. On its first call it also builds the
 * comment and ranking tabs. The two status buttons either send a join request through the
 * presenter or, once joined, open ActCommentActivity. When the join request succeeds,
 * activityjoineradd updates the shared activitydetailBean and the labels in place, without
 * fetching the details again.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.ActPicAdapter;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.bean.ActivitydetailBean;
import com.fendato.sanshiapp.bean.ReadBean;
import com.fendato.sanshiapp.fragment.ActCommentListFragment;
import com.fendato.sanshiapp.fragment.ActRankListFragment;
import com.fendato.sanshiapp.presenter.ActDetailsPresenter;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.fendato.sanshiapp.widget.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActDetailsActivity extends BaseActivity<ActDetailsPresenter> implements ActDetailsPresenter.View {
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
    @BindView(R.id.tv_short_desc)
    TextView tvShortDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_spand)
    TextView tvSpand;
    @BindView(R.id.re_pic)
    RecyclerView rePic;
    @BindView(R.id.tv_act_num)
    TextView tvActNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_act_details)
    LinearLayout linActDetails;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.view_pager)
    WrapContentHeightViewPager viewPager;
    private MyFragmentPagerAdapter adapter;
    /**
     * Tab titles, appended only inside initList and never cleared, so initList must run at most
     * once per activity instance.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Read from the "act_id" extra in initView. Passed unchanged to every presenter call and to
     * both tab fragments.
     */
    String act_id;
    ActPicAdapter actPicAdapter;
    @BindView(R.id.tv_up)
    TextView tvUp;
    /**
     * Stays null until the first activitydetail callback; activityjoineradd later flips its join
     * flag in place.
     */
    ActivitydetailBean activitydetailBean;
    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so the activitydetail and
        // activityjoineradd callbacks land on this instance.
        mPresenter.setVM(this);
    }

    /**
     * The id travels as the "act_id" extra, which initView reads back with the same key.
     */
    public static void start(Context context, String act_id) {
        Intent in = new Intent(context, ActDetailsActivity.class);
        in.putExtra("act_id", act_id);
        context.startActivity(in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen reloads the details and re-runs
        // activitydetail; it relies on act_id having been read in initView.
        mPresenter.activitydetail(act_id);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("活动");
        act_id = getIntent().getStringExtra("act_id");
        // Starts with an empty list; activitydetail swaps in the URLs with setNewData.
        actPicAdapter = new ActPicAdapter(R.layout.item_comment_pic, new ArrayList<>());
        actPicAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the preview list from all of the adapter's URLs in adapter order, so the
                // tapped position is also the right start index. Each URL serves as both the
                // original and the thumbnail.
                List<ImageInfo> list = new ArrayList<>();
                for (String url
                        : actPicAdapter.getData()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(url);
                    imageInfo.setThumbnailUrl(url);
                    list.add(imageInfo);
                }
                ImagePreview
                        .getInstance()
                        .setContext(ActDetailsActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        .setImageInfoList(list)
                        .start();

            }
        });
        // A horizontal strip, so the pictures scroll sideways under the title.
        rePic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rePic.setAdapter(actPicAdapter);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay on, because onPageFinished injects its image-sizing script through
        // a javascript: URL.
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);//设置是否出现缩放工具
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // Fires after each load, including the loadDataWithBaseURL call in activitydetail, so
            // the image rule is applied again whenever the description is reloaded.
            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完后限制图片宽度，使其适应屏幕
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{"
                        + "var img = objs[i];       " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "})()");
                super.onPageFinished(view, url);

            }
        });

    }

    /**
     * Adds the comment tab, whose title carries the join count (e.g. 12 gives "动态（12)"), and the
     * joiners' ranking tab. title and list are paired by index in the pager adapter, so they must
     * keep the same length and order.
     */
    private void initList(int act_joincount) {
        // The count is fixed at the first response, because later resumes skip initList and so the
        // tab title is not refreshed.
        title.add("动态（" + act_joincount + ")");
        title.add("排行榜");

        List<Fragment> list = new ArrayList<>();
        list.add(ActCommentListFragment.getInstance(act_id));
        list.add(ActRankListFragment.getInstance(act_id));

        for (int i = 0; i < title.size(); i++) {
            tabLayout.addTab(title.get(i));
        }

        // The adapter gets the same title list the tabs were built from, so page i and tab i
        // match.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, list, title);
        viewPager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("log", "onTabSelected");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Listens on the inner TabLayout returned by getTabLayout, so swiping the pager moves the
        // tab selection.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void activitydetail(ActivitydetailBean activitydetailBean) {
        this.activitydetailBean = activitydetailBean;
        tvShortDesc.setText(activitydetailBean.getAct_short_desc());
        tvTitle.setText(activitydetailBean.getAct_title());
        // A comma-separated string becomes one picture per part, e.g. "a.jpg,b.jpg" gives two
        // items in that order.
        String[] parts = activitydetailBean.getAct_imgs().split(",");
        actPicAdapter.setNewData(Arrays.asList(parts));
        // A join count of 12 shows as "12人已报名".
        tvActNum.setText(activitydetailBean.getAct_joincount() + "人已报名");
        // Posts ReadBean(true) under the "reddotcount" tag on every detail load, which includes
        // every resume.
        mRxManager.post("reddotcount", new ReadBean(true));
        // Renders the act_desc HTML string directly, with no base URL.
        webView.loadDataWithBaseURL(null, activitydetailBean.getAct_desc()
                , "text/html", "utf-8", null);
        // Every resume lands here; the tabs are built on the first answer only.
        if (adapter == null)
            initList(activitydetailBean.getAct_joincount());
        // The status view is selected exactly when the user has not joined.
        tvStatus.setSelected(!activitydetailBean.isIs_join());
        if (activitydetailBean.isIs_join()) {
            tvStatus.setText("我已报名");
            tvUp.setText("我要打卡");
        } else {
            tvStatus.setText("我要报名");
            tvUp.setText("我要报名");
        }
    }

    /**
     * On a successful join, the local bean and the labels are updated to the joined state without
     * refetching. The texts here must match the joined branch of activitydetail.
     */
    @Override
    public void activityjoineradd() {
        ToastUitl.showShort("报名成功！");
        activitydetailBean.setIs_join(true);
        tvStatus.setText("我已报名");
        tvUp.setText("我要打卡");
        // is_join was just set to true, so this always clears the selection, which matches
        // activitydetail for a joined user.
        tvStatus.setSelected(!activitydetailBean.isIs_join());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_details;
    }


    /**
     * One handler serves all four bound views and tells them apart by view id.
     */
    @OnClick({R.id.btn_back_header, R.id.tv_spand, R.id.tv_status, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_spand:
                // The label itself holds the state: "活动详情" means collapsed, so a tap shows the
                // panel and switches the label. Any other label collapses the panel.
                if (tvSpand.getText().equals("活动详情")) {
                    linActDetails.setVisibility(View.VISIBLE);
                    tvSpand.setText("收起详情");
                } else {
                    linActDetails.setVisibility(View.GONE);
                    tvSpand.setText("活动详情");
                }
                break;
            case R.id.tv_status:
                // Both buttons read activitydetailBean, which only the activitydetail callback
                // assigns; until it has, a tap does nothing.
                if (activitydetailBean == null || activitydetailBean.isIs_join()) {
                    return;
                } else
                    mPresenter.activityjoineradd(act_id);
                break;
            case R.id.tv_up:
                if (activitydetailBean == null)
                    return;
                // A joined user goes to ActCommentActivity with the id and title. Otherwise this
                // button sends the same join request as the status view.
                if (activitydetailBean.isIs_join()) {
                    ActCommentActivity.start(this, act_id, activitydetailBean.getAct_title());
                } else {
                    mPresenter.activityjoineradd(act_id);
                }
                break;
        }
    }
}
