/*
 * Shows the activity ranking list: title, sign-up count, a 1-based rank label and a rounded cover
 * image, with the first three ranks in red.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ActListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class ActListAdapter extends BaseQuickAdapter<ActListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public ActListAdapter(int layoutResId, List<ActListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActListBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_title, listBean.getAct_title());
        // The count is followed by the suffix for people signed up, so 12 shows as "12人报名".
        baseViewHolder.setText(R.id.tv_up_num, listBean.getAct_joincount() + "人报名");
        // The rank comes from the row's adapter position, not from the bean, so position 0 shows
        // "NO.1" and position 4 shows "NO.5".
        baseViewHolder.setText(R.id.tv_rank, "NO." + (baseViewHolder.getAdapterPosition() + 1));
        // Both branches set a color because a recycled holder keeps the color of the row it showed
        // last; positions 0 to 2 are red and the rest gray.
        switch (baseViewHolder.getAdapterPosition()) {
            case 0:
            case 1:
            case 2:
                baseViewHolder.setTextColor(R.id.tv_rank, getContext().getResources().getColor(R.color.colorRed));
                break;
            default:
                baseViewHolder.setTextColor(R.id.tv_rank, getContext().getResources().getColor(R.color.coloRankGray));
                break;
        }
        ImageView imageView = baseViewHolder.getView(R.id.iv_act);
        ImageLoaderUtils.displaycorner(getContext(), imageView, listBean.getAct_cover_img());
    }
}
