/*
 * Builds the recommendation home list from modules of three kinds, chosen by each module's item
 * type. These are a titled row of featured courses inflated by hand into a horizontal container, a
 * titled nested vertical list driven by RecommendCouseAdapter, and an image banner. Tapping a
 * module header opens the course list for that module's id and title, and tapping a course opens
 * the player with its course id. Tapping a banner image passes its jump type and URL to
 * IntentUtils. Every bind rebuilds the inner views from the module passed in.
 */
package com.fendato.sanshiapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.IndexCouseListActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.utils.IntentUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * @Package com.fendato.sanshiapp.adapter
 * @Description: 荐课适配器
 */
public class RecommedUIAdapter extends BaseMultiItemQuickAdapter<RecommendBean.ModuleListBean, BaseViewHolder> {

    public RecommedUIAdapter(List<RecommendBean.ModuleListBean> data) {
        super(data);
        // 1/精品课程；2/推荐课程；3/banner
        addItemType(1, R.layout.item_home_feature);
        addItemType(2, R.layout.item_couse_recommend);
        addItemType(3, R.layout.item_banner);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendBean.ModuleListBean item) {
        switch (item.getItemType()) {
            //精品课程
            case 1:
                LinearLayout linJinpin = holder.getView(R.id.lin_jinpin);
                TextView tvType = holder.getView(R.id.tv_type);
                LinearLayout linScoll = holder.getView(R.id.lin_scollview_jinpin);
                //设置类别
                linJinpin.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        IndexCouseListActivity.start(getContext(), item.getMid(), item.getM_title());
                    }
                });
                tvType.setText(item.getM_title());
                // The holder may be recycled from another featured module, so old course views are
                // cleared before this module's courses are added. Without this, the row would keep
                // growing on each rebind.
                linScoll.removeAllViews();
                //添加精品课程布局
                for (int i = 0; i < item.getCourse_list().size(); i++) {
                    // Inflating with a null parent leaves the layout root's own width and height
                    // attributes unapplied. addView then gives the child the container's default
                    // layout parameters.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_course_horizontal, null);
                    ImageView ivCouse = view.findViewById(R.id.iv_couse);
                    ImageView ivTag = view.findViewById(R.id.iv_tag);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    ImageLoaderUtils.displaycorner(getContext(), ivCouse, item.getCourse_list().get(i).getC_cover_pic());
                    // A price above zero shows the fee tag, and zero or less shows the free tag,
                    // the same rule as in RecommendCouseAdapter.
                    if (item.getCourse_list().get(i).getC_price() > 0) {
                        //收费
                        ivTag.setImageResource(R.mipmap.iv_fee);
                    } else {
                        //免费
                        ivTag.setImageResource(R.mipmap.iv_free);
                    }
                    tvTitle.setText(item.getCourse_list().get(i).getC_title());
                    //课程点击事件
                    int finalI = i;
                    ivCouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳转播放页
                            PlayActivity.start(getContext(), item.getCourse_list().get(finalI).getC_id());
                        }
                    });
                    linScoll.addView(view);
                }
                break;
            case 2:
                //推荐课程
                LinearLayout linRecommend = holder.getView(R.id.lin_recommend);
                linRecommend.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        IndexCouseListActivity.start(getContext(), item.getMid(), item.getM_title());
                    }
                });
                TextView tvTypeRecomend = holder.getView(R.id.tv_type);
                RecyclerView rv_Recommend = holder.getView(R.id.re_recommend);
                tvTypeRecomend.setText(item.getM_title());
                // A new layout manager and inner adapter are created on every bind, and the inner
                // adapter wraps the module's course list. The click handler reads the tapped
                // course back from that adapter by position.
                rv_Recommend.setLayoutManager(new LinearLayoutManager(getContext()));
                RecommendCouseAdapter recommendCouseAdapter = new RecommendCouseAdapter(R.layout.item_recommend, item.getCourse_list());
                rv_Recommend.setAdapter(recommendCouseAdapter);
                recommendCouseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                        //跳转播放页
                        PlayActivity.start(getContext(), recommendCouseAdapter.getItem(position).getC_id());
                    }
                });
                break;
            //头部banner轮播
            case 3:
                Banner banner = holder.getView(R.id.banner);
                LinearLayout linItem = holder.getView(R.id.item_parent);
                // A null or empty banner list hides both the wrapper and the banner. The loop time
                // and adapter are still set, with 5000 ms between pages.
                if (item.getBanner_custom_list() == null || item.getBanner_custom_list().size() == 0) {
                    linItem.setVisibility(View.GONE);
                    banner.setVisibility(View.GONE);
                } else {
                    linItem.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.VISIBLE);
                }
                banner.setLoopTime(5000);
                banner.setAdapter(new BannerImageAdapter<RecommendBean.BannerListBean>(item.getBanner_custom_list()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, final RecommendBean.BannerListBean data, int position, int size) {
                        // The outer adapter's context is named explicitly because this code runs
                        // inside the anonymous banner adapter, whose holder parameter shadows the
                        // outer one.
                        ImageLoaderUtils.displayBanner(RecommedUIAdapter.this.getContext(), holder.imageView, data.getB_img());
                        holder.imageView.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                IntentUtils.IntentTo(RecommedUIAdapter.this.getContext(), data.getB_jumptype(), data.getB_jumpurl());
                            }
                        });
                    }
                }).setIndicator(new CircleIndicator(getContext()));
                break;
        }
    }
}
