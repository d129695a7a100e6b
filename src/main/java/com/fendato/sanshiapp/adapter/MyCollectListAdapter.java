/*
 * Binds a user's collected mall goods into a load-more list, showing each goods name, the points
 * value from getClass_points and a rounded cover image. Tapping the details button opens the goods
 * detail screen for that entry's goods id. The click handler is replaced on each bind, so a
 * recycled row always opens the goods it currently displays.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.MallGoodDetailsActivity;
import com.fendato.sanshiapp.bean.MyCollectListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class MyCollectListAdapter extends
    BaseQuickAdapter<MyCollectListBean.ListBean, BaseViewHolder>
    implements LoadMoreModule {


  public MyCollectListAdapter(int layoutResId, List<MyCollectListBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, MyCollectListBean.ListBean collect) {
    holder.setText(R.id.tv_name, collect.getGoods_name());
    // The points value is shown exactly as received, with no unit added.
    holder.setText(R.id.tv_price, collect.getClass_points());

    TextView mTvDetails = holder.getView(R.id.tv_details);
    ImageView courseView = holder.getView(R.id.iv_course);
    ImageLoaderUtils.displaycorner(getContext(),courseView,collect.getGoods_index());
    mTvDetails.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Uses the goods id of the entry bound most recently to this holder.
        MallGoodDetailsActivity.start(getContext(),collect.getGoods_id());
      }
    });

  }
}
