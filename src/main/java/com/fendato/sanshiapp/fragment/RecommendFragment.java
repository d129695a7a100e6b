/*
 * Builds the home recommendation page. initView sets up pull-to-refresh, asks the presenter for
 * data, starts the banner and installs a list that does not scroll vertically. The presenter
 * answers in recommend, which fills the banner, the invite image and the module list, and posts a
 * "read" flag on the RxManager. Pull-to-refresh repeats the same request. The health and VIP
 * shortcuts post an EventBean with code 1 or 2 on EventBus instead of opening a screen, while the
 * store and invite entries open activities. The banner is stopped in onStop and destroyed in
 * onDestroy.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.InviteActivity;
import com.fendato.sanshiapp.activity.StoreActivity;
import com.fendato.sanshiapp.activity.WebviewActivity;
import com.fendato.sanshiapp.adapter.RecommedUIAdapter;
import com.fendato.sanshiapp.bean.EventBean;
import com.fendato.sanshiapp.bean.ReadBean;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.presenter.RecommendPresenter;
import com.fendato.sanshiapp.utils.IntentUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendPresenter.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Null until the first recommend callback; the invite click reads it, and recommend hides
     * iv_invite when invit_pic is null.
     */
    RecommendBean recommendBean;
    LinearLayoutManager layoutManager;
    RecommedUIAdapter recommedUIAdapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    protected void initView() {
        // The layout manager refuses vertical scrolling, so the list never scrolls itself; any
        // scrolling of the modules has to come from its parent.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //返回false，禁用垂直滑动
                return false;
            }
        };
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        mPresenter.recommend();
        //开始自动轮播
        banner.start();
        // Once per view: the banner follows this fragment's lifecycle however often it refreshes.
        banner.addBannerLifecycleObserver(this);
        recyclerView.setLayoutManager(layoutManager);
        recommedUIAdapter = new RecommedUIAdapter(new ArrayList<>());
        recyclerView.setAdapter(recommedUIAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.tv_health, R.id.tv_vip, R.id.tv_store, R.id.iv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_health://健康
                // These two entries only post an event; whatever subscribes to EventBean on the
                // default bus decides what changes.
                EventBus.getDefault().post(new EventBean(1));
                break;
            case R.id.tv_vip://会员
                EventBus.getDefault().post(new EventBean(2));
                break;
            case R.id.tv_store:
                StoreActivity.start(getContext());
                break;
            case R.id.iv_invite://邀请界面
                // A non-null jump URL opens in the web view through its toString; otherwise the
                // built-in invite screen opens.
                if (recommendBean.getInvit_pic().getB_jumpurl() != null) {
                    WebviewActivity.start(getContext(), recommendBean.getInvit_pic().getB_jumpurl().toString());
                } else {
                    startActivity(InviteActivity.class);
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Banner销毁
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void recommend(RecommendBean recommendBean) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        this.recommendBean = recommendBean;
        // Posts true only when is_information equals 1, so 0 or any other value posts false.
        mRxManager.post("read", new ReadBean(recommendBean.getIs_information() == 1));
        // Each response, refreshes included, replaces the banner adapter with one built from the
        // new list.
        useBanner(recommendBean.getBanner_list());
        if (recommendBean.getInvit_pic() != null) {
            ivInvite.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displaycorner(getContext(), ivInvite, recommendBean.getInvit_pic().getB_img());
        } else {
            ivInvite.setVisibility(View.GONE);
        }
        // setNewData replaces the modules, so a refresh does not add to the old ones.
        recommedUIAdapter.setNewData(recommendBean.getModule_list());
    }






    /**
     * Sets a 5000 ms loop time, a new image adapter and a new CircleIndicator on every call.
     */
    public void useBanner(List<RecommendBean.BannerListBean> bannerListBeans) {
        banner.setLoopTime(5000);//5s
        banner.setAdapter(new BannerImageAdapter<RecommendBean.BannerListBean>(bannerListBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, RecommendBean.BannerListBean data, int position, int size) {
                ImageLoaderUtils.displayBanner(getContext(), holder.imageView, data.getB_img());
                // The no-double-click listener drops quick repeat taps, so one tap opens the
                // target once using that item's jump type and URL.
                holder.imageView.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        IntentUtils.IntentTo(getContext(), data.getB_jumptype(), data.getB_jumpurl());

                    }
                });
            }
        }).setIndicator(new CircleIndicator(this.getContext()));

    }

    @Override
    public void onRefresh() {
        mPresenter.recommend();
    }


}
