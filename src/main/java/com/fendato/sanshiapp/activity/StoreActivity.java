/*
 * Shows a store of goods bought with points: a header with a banner, the user's points count and
 * two shortcut rows, then a two-column paged list of goods. initView builds that header by hand,
 * attaches it to the list adapter, and asks the presenter for the header data and the first page.
 * The presenter answers through mallgoodsIndex and mallgoodslist. The page counter is shared by
 * load-more, pull-to-refresh and the list callback, and the callback advances it only after a
 * non-empty page. Title-bar buttons and the floating button are bound by annotation and handled in
 * onViewClicked.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.CoinGoodsAdapter;
import com.fendato.sanshiapp.bean.MallGoodsBanner;
import com.fendato.sanshiapp.bean.MallListBean;
import com.fendato.sanshiapp.presenter.StorePresenter;
import com.fendato.sanshiapp.utils.IntentUtils;
import com.fendato.sanshiapp.widget.DragFloatActionButton;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity<StorePresenter> implements StorePresenter.View, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.floating)
    DragFloatActionButton floating;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Header inflated in initView without a parent. The banner and points views below are found
     * inside it rather than bound by annotation, because they belong to that inflated layout.
     */
    private View addHeaderView;
    Banner banner;
    ImageView ivMyCoin;
    TextView tvMyCoin;
    TextView tvMyCoinNum;
    RelativeLayout reMyCoin;
    ImageView ivMyRecord;
    TextView tvMyRecord;
    RelativeLayout reRecord;
    /**
     * Number of the next page to request. While it is 0, the next non-empty response replaces the
     * list instead of appending to it.
     */
    private int page=0;
    CoinGoodsAdapter coinGoodsAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, StoreActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so results come back through
        // mallgoodsIndex and mallgoodslist.
        mPresenter.setVM(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        // banner is assigned only in initView, hence this null check and the one in onDestroy.
        if (banner!=null){
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner!=null){
            banner.destroy();
        }
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("积分兑换");
        ivRightHeader.setVisibility(View.VISIBLE);
        reRightHeader.setVisibility(View.VISIBLE);
        ivRightHeader.setImageResource(R.mipmap.iv_store_search);
        // Must run before the adapter is built, since the header is attached to the adapter
        // further down.
        addHeaderView = LayoutInflater.from(this).inflate(R.layout.story_header, null);
        banner=addHeaderView.findViewById(R.id.banner);
        ivMyCoin=addHeaderView.findViewById(R.id.iv_my_coin);
        tvMyCoin=addHeaderView.findViewById(R.id.tv_my_coin);
        tvMyCoinNum=addHeaderView.findViewById(R.id.tv_my_coin_num);
        reMyCoin=addHeaderView.findViewById(R.id.re_my_coin);
        ivMyRecord=addHeaderView.findViewById(R.id.iv_my_record);
        tvMyRecord=addHeaderView.findViewById(R.id.tv_my_record);
        reRecord=addHeaderView.findViewById(R.id.re_record);
        reMyCoin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //我的金币
                MyCoinRecordActivity.start(StoreActivity.this);
            }
        });
        reRecord.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //兑换记录
                MallOrderActivity.start(StoreActivity.this);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //实例化并加载更多列表
        coinGoodsAdapter = new CoinGoodsAdapter(R.layout.item_coin_goods,new ArrayList<>());
        //添加头部
        coinGoodsAdapter.addHeaderView(addHeaderView);
        // Auto load-more calls onLoadMore when the list is scrolled to its end. Allowing it on a
        // page that does not fill the screen lets a short first page still fetch the next one.
        coinGoodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        coinGoodsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        coinGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page the counter holds. The counter moves on only in
                // mallgoodslist, after a non-empty response.
                mPresenter.mallgoodslist(page);
            }
        });
        coinGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Opens the detail screen for the clicked goods, passing its goods id.
               MallGoodDetailsActivity.start(StoreActivity.this,coinGoodsAdapter.getItem(position).getGoods_id());
            }
        });
        recyclerView.setAdapter(coinGoodsAdapter);
        // Sends both requests at startup; the list stays empty until mallgoodslist delivers page
        // 0.
        mPresenter.mallgoodsIndex();
        mPresenter.mallgoodslist(page);
        banner.start();
        swipeRefresh.setOnRefreshListener(this);
    }

    @OnClick({R.id.btn_back_header, R.id.floating, R.id.iv_right_header})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view, since one method serves all three annotated
        // ids.
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.floating:
                ShopCarActivity.start(StoreActivity.this);
                break;
            case R.id.iv_right_header:
                //搜索
                SearchActivity.start(StoreActivity.this);
                break;
        }
    }

    /**
     * Presenter callback for the header: it refills the banner and shows the points count. The
     * count is joined to an empty string so setText receives text, because an int argument would
     * be taken as a string resource id.
     */
    @Override
    public void mallgoodsIndex(MallGoodsBanner mallGoodsBanner) {
        //banner
        useBanner(mallGoodsBanner.getMall_banner());
        //金币
        tvMyCoinNum.setText(""+mallGoodsBanner.getPoints());
    }
    public void useBanner(List<MallGoodsBanner.MallBannerBean> bannerList){
        // Slides advance every 5000 ms.
        banner.setLoopTime(5000);
        // A new adapter is built on each call, so a refresh replaces the previous slides. Each
        // slide loads its image, and a tap passes that slide's jump type and url to
        // IntentUtils.IntentTo.
        banner.setAdapter(new BannerImageAdapter<MallGoodsBanner.MallBannerBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, MallGoodsBanner.MallBannerBean data, int position, int size) {
                //图片加载自己实现
                ImageLoaderUtils.displayBanner(StoreActivity.this, holder.imageView, data.getB_img());
                holder.imageView.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        IntentUtils.IntentTo(StoreActivity.this,data.getB_jumptype(),data.getB_jumpurl());
                    }
                });
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this));
    }
    @Override
    public void mallgoodslist(MallListBean mallListBean) {
       // Any list response stops the pull-to-refresh spinner, an empty one included. The null
       // check guards against a callback arriving without the bound view.
       if (swipeRefresh!=null&&swipeRefresh.isRefreshing()){
           swipeRefresh.setRefreshing(false);
       }
        // An empty page ends load-more and returns before page is advanced.
        if(mallListBean.getList().size()==0){
            coinGoodsAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        };
        // Example: page 0 gets 10 items, which replace the list, and page becomes 1. The next
        // load-more asks for page 1, its items are appended, and page becomes 2.
        if (page==0){
            //首次加载数据
            coinGoodsAdapter.setNewData(mallListBean.getList());
        }else {
            coinGoodsAdapter.addData(mallListBean.getList());
        }
        // Marks this load as finished, so the next scroll to the end can trigger another one.
        coinGoodsAdapter.getLoadMoreModule().loadMoreComplete();
        page++;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
       // Resetting to 0 makes the coming list response replace the shown goods rather than append
       // to them; the header data is fetched again as well.
       page=0;
        mPresenter.mallgoodsIndex();
        mPresenter.mallgoodslist(page);
    }
}
