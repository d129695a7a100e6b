/*
 * Renders search results as rows of section titles, where each row holds its own nested
 * RecyclerView showing one group of a shared SearchResultBean. The caller sets the result bean and
 * the keyword, and the rows are then bound. convert picks the nested adapter by matching the row's
 * title string. It passes the keyword on for highlighting and wires a click that opens the
 * matching detail screen. Until a result bean is set, rows show only their titles.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ActDetailsActivity;
import com.fendato.sanshiapp.activity.MallGoodDetailsActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.utils.IntentUtils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    /**
     * Shared by every row and read on each bind, so a new value takes effect only when the rows
     * are rebound.
     */
    private SearchResultBean searchResultBean;
    /**
     * Handed to each nested adapter so matching text in its rows can be coloured.
     */
    private String keyWord;


    public SearchAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        TextView tvNoResult = holder.getView(R.id.tv_no_result);
        // The layout manager is set on every bind, before the null check, so a nested list always
        // has one before any adapter is attached to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no result yet, the row keeps only its title and the nested list gets no new
        // adapter; a recycled holder keeps whatever adapter it had before.
        if (searchResultBean == null) return;
        // A title matching no case leaves the nested list untouched. Each matching case builds a
        // new adapter on every bind, so a rebind replaces the previous nested list.
        switch (item) {
            case "功能菜单":
                tvNoResult.setVisibility(View.GONE);
                FouchAdapter fouchAdapter = new FouchAdapter(R.layout.item_fouch, searchResultBean.getFunction_menu().getList());
                recyclerView.setAdapter(fouchAdapter);
                fouchAdapter.setKey(keyWord);
                fouchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item comes from the nested adapter captured here, not the outer
                        // adapter parameter, so the position indexes the function-menu list.
                        IntentUtils.IntentTo(getContext(), fouchAdapter.getItem(position).getJ_id(), null);
                    }
                });
                break;
            case "活动":
                tvNoResult.setVisibility(View.GONE);
                ActSearchAdapter actSearchAdapter = new ActSearchAdapter(R.layout.item_fouch, searchResultBean.getActivity().getList());
                recyclerView.setAdapter(actSearchAdapter);
                actSearchAdapter.setKey(keyWord);
                actSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The activity id is read from the tapped item of the nested list, so the
                        // tap opens that activity's detail screen.
                        ActDetailsActivity.start(getContext(),actSearchAdapter.getItem(position).getAct_id());
                    }
                });
                break;
            // Courses reuse SearchRecommendAdapter, so the course list must hold
            // RecommendsBean.ListBeanXXX items, the type the click handler reads.
            case "搜索课程":
                tvNoResult.setVisibility(View.GONE);
                SearchRecommendAdapter couseAdapter = new SearchRecommendAdapter(R.layout.item_fouch, searchResultBean.getCourse().getList());
                couseAdapter.setKey(keyWord);
                recyclerView.setAdapter(couseAdapter);
                couseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PlayActivity.start(getContext(), couseAdapter.getItem(position).getC_id());
                    }
                });
                break;
            case "积分商城":
                tvNoResult.setVisibility(View.GONE);
                MallGoodsAdapter mallGoodsAdapter = new MallGoodsAdapter(R.layout.item_fouch, searchResultBean.getMall_goods().getList());
                mallGoodsAdapter.setKey(keyWord);
                recyclerView.setAdapter(mallGoodsAdapter);
                mallGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Goods rows open the mall detail screen by goods id, read from the nested
                        // adapter's own item.
                        MallGoodDetailsActivity.start(getContext(), mallGoodsAdapter.getItem(position).getGoods_id());
                    }
                });
                break;

            case "推荐":
                // The no-result text shows only when all four other groups are null. The
                // recommendations below are bound either way, so a search with no direct matches
                // still lists them.
                if (searchResultBean.getFunction_menu() == null
                        && searchResultBean.getActivity() == null
                        && searchResultBean.getCourse() == null
                        && searchResultBean.getMall_goods() == null) {
                    tvNoResult.setVisibility(View.VISIBLE);
                } else {
                    tvNoResult.setVisibility(View.GONE);
                }
                // A result bound to this row is expected to carry a recommends group, since its
                // list is read without a check.
                SearchRecommendAdapter searchRecommendAdapter = new SearchRecommendAdapter(R.layout.item_fouch, searchResultBean.getRecommends().getList());
                searchRecommendAdapter.setKey(keyWord);
                recyclerView.setAdapter(searchRecommendAdapter);
                searchRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Recommendation taps open the player by course id, the same way as the
                        // course section.
                        PlayActivity.start(getContext(), searchRecommendAdapter.getItem(position).getC_id());
                    }
                });
                break;
        }
    }

    public SearchResultBean getSearchResultBean() {
        return searchResultBean;
    }

    /**
     * Only stores the bean; callers notify the adapter afterwards so the rows rebind with it.
     */
    public void setSearchResultBean(SearchResultBean searchResultBean) {
        this.searchResultBean = searchResultBean;
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Stored for the next bind; nested adapters already created keep the key they were given.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
