/*
 * Binds the user's purchased courses into a load-more list, showing the order time with a label
 * prefix, the course title, the price prefixed with a currency sign and a rounded cover image. The
 * details button starts PlayActivity with that course's id. Each bind replaces the click handler,
 * so a recycled row always opens the course it now displays.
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
import com.fendato.sanshiapp.bean.MyCouseListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class MyCouseListAdapter extends
    BaseQuickAdapter<MyCouseListBean.ListBean, BaseViewHolder>
    implements LoadMoreModule {


  public MyCouseListAdapter(int layoutResId, List<MyCouseListBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, MyCouseListBean.ListBean couse) {
    // The label is joined directly to the formatted time text; an empty time leaves only the
    // label.
    holder.setText(R.id.tv_order_time, "下单时间："+couse.getMc_addtime_cn());
    holder.setText(R.id.tv_name, couse.getC_title());
    holder.setText(R.id.tv_price, "￥"+couse.getC_price());

    TextView mTvDetails = holder.getView(R.id.tv_details);
    ImageView courseView = holder.getView(R.id.iv_course);
    ImageLoaderUtils.displaycorner(getContext(),courseView,couse.getC_cover_pic());
    mTvDetails.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Course id of the entry bound most recently to this holder.
        PlayActivity.start(getContext(),couse.getC_id());
      }
    });

  }
}
