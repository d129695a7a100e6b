/*
 * Lists activities page by page so one can be picked, then returns its id and title as the result
 * and closes. The first page is requested in initView with a null filter. Load-more then asks for
 * the page index held in page. activitylist appends each non-empty page and advances that index,
 * and an empty page ends loading.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.ActListAdapter;
import com.fendato.sanshiapp.bean.ActListBean;
import com.fendato.sanshiapp.presenter.ActListPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class SelectActActivity extends BaseActivity<ActListPresenter> implements ActListPresenter.View {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    ActListAdapter actListAdapter;
    /**
     * Index of the next page to request; it starts at 0 and grows by one per non-empty response.
     */
    private int page = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectActActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("选择活动");
        // The first request is sent with a null filter argument and page 0; every later request
        // uses the same null argument.
        mPresenter.activitylist(null, page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        actListAdapter = new ActListAdapter(R.layout.item_act_list, new ArrayList<>());
        actListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more fires even when the first page does not fill the screen.
        actListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        actListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.activitylist(null, page);
            }
        });
        recyclerView.setAdapter(actListAdapter);
        actListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The caller reads the choice from the "actId" and "actName" extras of the
                // RESULT_OK intent.
                intent.putExtra("actId", actListAdapter.getData().get(position).getAct_id());
                intent.putExtra("actName", actListAdapter.getData().get(position).getAct_title());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_act;
    }

    @Override
    public void activitylist(ActListBean bean) {
        // An empty page stops load-more; otherwise rows are appended and page advances, e.g. after
        // pages 0 and 1 arrive the next request is for 2.
        if (bean.getList().size() == 0) {
            actListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            actListAdapter.addData(bean.getList());
            actListAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }
}
