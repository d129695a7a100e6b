/*
 * Binds a user's collected courses into a load-more list, showing each course title, price and
 * rounded cover image. The details button starts PlayActivity with that course's id. The handler
 * is set again on every bind and captures the current entry, so a recycled row always plays the
 * course it currently shows.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.bean.MyCollectCouseListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class MyCourseCollectListAdapter extends
    BaseQuickAdapter<MyCollectCouseListBean.ListBean, BaseViewHolder>
    implements LoadMoreModule {


  public MyCourseCollectListAdapter(int layoutResId, List<MyCollectCouseListBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, MyCollectCouseListBean.ListBean collect) {
    holder.setText(R.id.tv_name, collect.getC_title());
    // The price string is shown as received; no currency sign is added here.
    holder.setText(R.id.tv_price, collect.getC_price());

    TextView mTvDetails = holder.getView(R.id.tv_details);
    ImageView courseView = holder.getView(R.id.iv_course);
    ImageLoaderUtils.displaycorner(getContext(),courseView,collect.getC_cover_pic());
    mTvDetails.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Starts playback for the course id of the entry bound most recently to this holder.
        PlayActivity.start(getContext(),collect.getC_id());
      }
    });

  }
}
