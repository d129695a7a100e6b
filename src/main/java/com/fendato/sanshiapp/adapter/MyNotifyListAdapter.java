/*
 * Shows the user's notifications in a load-more list with time, title and content, each row
 * carrying a delete icon. Tapping the icon passes that notification's id to OnDeleteListener,
 * which must be set first; the adapter itself never removes the row, so the host has to update the
 * data after deleting.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.NotifyListBean;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class MyNotifyListAdapter extends
    BaseQuickAdapter<NotifyListBean.ListBean, BaseViewHolder>
    implements LoadMoreModule {

  /**
   * Receives the id of the notification whose delete icon was tapped.
   */
  private OnDeleteListener onDeleteListener;

  public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    this.onDeleteListener = onDeleteListener;
  }

  public MyNotifyListAdapter(int layoutResId, List<NotifyListBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, NotifyListBean.ListBean listBean) {
    holder.setText(R.id.tv_time,listBean.getN_addtime_cn());
    holder.setText(R.id.tv_title,listBean.getN_title());
    holder.setText(R.id.tv_content,listBean.getN_content());
    ImageView ivDdelect = holder.getView(R.id.iv_delete);
    ivDdelect.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Captures the entry of the current bind, so a recycled row reports its own id.
        onDeleteListener.click(listBean.getN_id());
      }
    });
  }

  /**
   * Callback for the delete icon; the argument is the notification id.
   */
  public interface OnDeleteListener{
    void click(String id);
  }

}
