/*
 * Offers keyword search with hot and history keyword tags shown before any typing. Typing in the
 * box sends a search through the presenter on every non-empty change. The searchpost callback
 * fills the results list with section labels chosen from which parts of the result are present.
 * Tapping a tag puts its word in the box, and through the text watcher that runs the search.
 * Clearing history is confirmed in a dialog, then the keyword lists are fetched again.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.SearchAdapter;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.bean.SearchWordBean;
import com.fendato.sanshiapp.presenter.SearchBeforePresenter;
import com.fendato.sanshiapp.widget.CustomCenterDialog;
import com.fendato.sanshiapp.widget.FlowLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity<SearchBeforePresenter> implements SearchBeforePresenter.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_finish)
    TextView ivFinish;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.iv_delete_all)
    ImageView ivDeleteAll;
    @BindView(R.id.fl_history)
    FlowLayout flHistory;
    @BindView(R.id.lin_history)
    LinearLayout linHistory;
    @BindView(R.id.fl_hot)
    FlowLayout flHot;
    @BindView(R.id.re_search)
    RecyclerView reSearch;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The box is made focusable and focused so that typing can start as soon as the screen
        // opens.
        etSearch.setFocusableInTouchMode(true);
        etSearch.setFocusable(true);
        etSearch.requestFocus();
        // Fetches the hot and history keywords; the answer arrives in searchbefore.
        mPresenter.searchbefore();
        // Results start empty and stay hidden until the first searchpost response.
        searchAdapter = new SearchAdapter(R.layout.item_search, new ArrayList<>());
        reSearch.setLayoutManager(new LinearLayoutManager(this));
        reSearch.setAdapter(searchAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change sends a search request, with no delay or debounce. While
                // there is text, the icon becomes a clear button. Empty text swaps the icon back
                // and hides the results.
                if (!TextUtils.isEmpty(s)) {
                    mPresenter.searchpost(s.toString());
                    ivSearch.setImageResource(R.mipmap.iv_close);
                } else {
                    ivSearch.setImageResource(R.mipmap.iv_search_green);
                    reSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.iv_search, R.id.iv_finish, R.id.iv_delete_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Clearing the text fires the watcher, which resets the icon and hides the results
                // list; empty text sends no request.
                etSearch.setText("");
                // Hidden here as well as in the watcher, so the list is gone even if the box was
                // already empty and no text change fires.
                reSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_delete_all:
                // Nothing is cleared until the dialog's positive button is pressed; searchclear is
                // then called back and reloads the keyword lists.
                CustomCenterDialog dialog = new CustomCenterDialog(SearchActivity.this, "你确定要清空历史搜索吗？");
                dialog.setPositive(new CustomCenterDialog.Positive() {
                    @Override
                    public void click() {
                        mPresenter.searchclear();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void searchbefore(SearchWordBean searchWordBean) {
        // Both layouts are emptied first, so a reload after clearing history does not stack new
        // tags on the old ones.
        flHot.removeAllViews();
        flHistory.removeAllViews();
        for (int i = 0; i < searchWordBean.getHot_key().size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag_search, null);
            textView.setText(searchWordBean.getHot_key().get(i));
            // A final copy of the index is needed for the anonymous listener to capture it.
            int finalI = i;
            textView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Setting the text fires the watcher, which sends the search for this tag.
                    etSearch.setText(searchWordBean.getHot_key().get(finalI));
                }
            });
            flHot.setSpace(5, 10);
            flHot.addView(textView);

        }

        // History entries are objects whose shown word is key_name, while hot keys are plain
        // strings.
        for (int i = 0; i < searchWordBean.getHistory_key().size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag_search, null);
            textView.setText(searchWordBean.getHistory_key().get(i).getKey_name());
            int finalI = i;
            textView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    etSearch.setText(searchWordBean.getHistory_key().get(finalI).getKey_name());
                }
            });
            flHistory.setSpace(5, 10);
            flHistory.addView(textView);
        }
    }

    @Override
    public void searchclear() {
        // After the server clears history, the keyword lists are fetched again so the history tags
        // reflect it.
        mPresenter.searchbefore();
    }

    SearchAdapter searchAdapter;

    @Override
    public void searchpost(SearchResultBean bean) {
        // An answer that comes after the box was emptied is not shown.
        if (TextUtils.isEmpty(etSearch.getText())) {
            return;
        }
        // Previous labels are dropped before the new set is added, so results from earlier
        // keywords do not remain.
        searchAdapter.setNewData(new ArrayList<>());
        searchAdapter.setSearchResultBean(bean);
        // The keyword is read when the response arrives; it is the one sent, as older searches are
        // dropped.
        searchAdapter.setKeyWord(etSearch.getText().toString());
        reSearch.setVisibility(View.VISIBLE);
        // A label is added only for each result part that is not null, and the recommendation
        // label is always last; e.g. with only courses and activities present the rows are the
        // course label, the activity label, then the recommendation label.
        if (bean.getCourse() != null) {
            searchAdapter.addData("搜索课程");
        }
        if (bean.getFunction_menu() != null) {
            searchAdapter.addData("功能菜单");
        }
        if (bean.getActivity() != null) {
            searchAdapter.addData("活动");
        }
        if (bean.getMall_goods() != null) {
            searchAdapter.addData("积分商城");
        }
        searchAdapter.addData("推荐");
        searchAdapter.notifyDataSetChanged();
    }
}
