/*
 * Binds mall goods search results into a load-more list, drawing each goods image with rounded
 * corners and the goods name with every occurrence of the current search key coloured red. The key
 * lives in the adapter and is read on each bind, so call setKey before the rows are bound or
 * refreshed for the highlight to match the latest search.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.widget.MyTextView;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class MallGoodsAdapter extends
    BaseQuickAdapter<SearchResultBean.MallGoodsBean.ListBeanXX, BaseViewHolder>
    implements LoadMoreModule {

  /**
   * Search term handed to setSpecifiedTextsColor on every bind; it stays null until setKey is
   * called.
   */
  private String key;

  public MallGoodsAdapter(int layoutResId, List<SearchResultBean.MallGoodsBean.ListBeanXX> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, SearchResultBean.MallGoodsBean.ListBeanXX data) {
    ImageView courseView = holder.getView(R.id.iv_fouch);
    courseView.setVisibility(View.VISIBLE);
    // The image is set on every bind, so a recycled holder never keeps the previous goods'
    // picture.
    ImageLoaderUtils.displaycorner(getContext(), courseView, data.getGoods_index());
    MyTextView tvName = holder.getView(R.id.tv_fouch);
    //多个字体颜色
    tvName.setSpecifiedTextsColor(data.getGoods_name(), key,
        getContext().getResources().getColor(R.color.red));
  }

  public void setKey(String key) {
    this.key = key;
  }


}
