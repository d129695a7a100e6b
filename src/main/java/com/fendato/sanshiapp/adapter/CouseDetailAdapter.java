/*
 * Renders a course detail page as a list whose rows use one of three layouts by item type. Type 0
 * shows the course's HTML description in a WebView, type 1 shows a nested comment list with a
 * count and a link to the full list, and type 2 shows a nested list of recommended courses. All
 * three read one shared CouseDetailsBean and draw nothing while it is null. Like taps from the
 * nested comments go to OnLikeListener, and taps on a recommended course go to OnActivityListener
 * with that course's id.
 */
package com.fendato.sanshiapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.CommentListActivity;
import com.fendato.sanshiapp.bean.CouseDetailBean;
import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class CouseDetailAdapter extends BaseMultiItemQuickAdapter<CouseDetailBean, BaseViewHolder> {
    /**
     * Receives the id of a tapped recommended course; set it before a type 2 row can be tapped.
     */
    private OnActivityListener onActivityListener;



    public void setOnActivityListener(OnActivityListener onActivityListener) {
        this.onActivityListener = onActivityListener;
    }

    /**
     * The bean may be null here and be given later; setCouseDetailsBean only stores it, so rows
     * already bound keep their content until rebound.
     */
    public CouseDetailAdapter(List<CouseDetailBean> data, CouseDetailsBean couseDetailsBean) {
        super(data);
        this.couseDetailsBean = couseDetailsBean;
        //0:详情 1:评论 2:推荐
        addItemType(0, R.layout.item_couse_details);
        addItemType(1, R.layout.item_couse_comment);
        addItemType(2, R.layout.item_couse_recommend);
    }

    private OnLikeListener onLikeListener;

    public OnLikeListener getOnLikeListener() {
        return onLikeListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouseDetailBean item) {
        // The case numbers must match the item types registered in the constructor, or a row gets
        // a layout whose views this code does not look up.
        switch (item.getItemType()) {
            case 0:
                if (couseDetailsBean != null) {
                    WebView wv = helper.getView(R.id.webView);
                    WebSettings webSettings = wv.getSettings();
                    // JavaScript must be on for the image-resizing script run after the page
                    // loads.
                    webSettings.setJavaScriptEnabled(true);
                    //不支持缩放
                    webSettings.setSupportZoom(false);
                    //不显示缩放工具
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setDisplayZoomControls(false);
                    // The description is an HTML string loaded directly, not fetched from an
                    // address.
                    wv.loadDataWithBaseURL(null, couseDetailsBean.getC_desc(), "text/html", "utf-8", null);
                    // After the page finishes, a script caps every img at the page width and sets
                    // its height to auto so the aspect ratio is kept.
                    wv.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            //图片宽度自适应
                            wv.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
                            super.onPageFinished(view, url);
                        }
                    });
                }
                break;
            case 1:
                if (couseDetailsBean != null) {
                    RecyclerView re_comment = helper.getView(R.id.re_comment);
                    LinearLayout lin_more = helper.getView(R.id.lin_more);
                    TextView tv_comment_num = helper.getView(R.id.tv_comment_num);
                    re_comment.setLayoutManager(new LinearLayoutManager(getContext()));
                    // A fresh adapter is built on each bind, over the bean's comment list.
                    CommentAdapter commentAdapter = new CommentAdapter(R.layout.item_comment, couseDetailsBean.getComment_list());
                    re_comment.setAdapter(commentAdapter);
                    // The nested list shows this view while the comment list is empty.
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
                    (( TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无评论");
                    commentAdapter.setEmptyView(emptyView);
                    // Shows the total from comment_count in parentheses, e.g. 12 becomes "(12)",
                    // not the size of the list shown above.
                    tv_comment_num.setText("(" + couseDetailsBean .getComment_count() + ")");
                    // Passes the nested adapter's like taps on unchanged; onLikeListener must be
                    // set before a comment's like is tapped.
                    commentAdapter.setLikeListener(new CommentAdapter.LikeListener() {
                        @Override
                        public void like(String id, int type) {
                            onLikeListener.like(id, type);

                        }
                    });
                    lin_more.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Opens the full comment list for this course, passing its c_id as
                            // text.
                            CommentListActivity.start(getContext(), couseDetailsBean.getC_id() + "");
                        }
                    });
                }
                break;
            case 2:

                if (couseDetailsBean != null) {
                    RecyclerView re_recommend = helper.getView(R.id.re_recommend);
                    re_recommend.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Each bind builds a new adapter over the list inside recommend_course_list.
                    RecommendCouseAdapter recommendCouseAdapter = new RecommendCouseAdapter(R.layout.item_recommend, couseDetailsBean.getRecommend_course_list().getList());
                    recommendCouseAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            // Looks up the tapped course by position and passes its c_id.
                            onActivityListener.activity(recommendCouseAdapter.getItem(position).getC_id());

                        }
                    });
                    re_recommend.setAdapter(recommendCouseAdapter);
                }
                break;
        }
    }

    /**
     * Shared by all three row types; null until given through the constructor or setter.
     */
    private CouseDetailsBean couseDetailsBean;


    public interface OnActivityListener {
        void activity(String c_id);
    }

    /**
     * id and type pass through from CommentAdapter.LikeListener: 1 to like, 2 to unlike.
     */
    public interface OnLikeListener {
        void like(String id, int type);
    }

    public CouseDetailsBean getCouseDetailsBean() {
        return couseDetailsBean;
    }

    public void setCouseDetailsBean(CouseDetailsBean couseDetailsBean) {
        this.couseDetailsBean = couseDetailsBean;
    }
}
