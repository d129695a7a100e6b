/*
 * Serves a search screen. searchbefore loads the word list shown before searching, searchclear
 * asks the server to clear it, and searchpost runs a keyword search. Every call goes through
 * NetBiz, is added to mRxManage, reports success to the matching View method and shows errors as a
 * short toast. Only searchpost keeps state: the search field holds its latest subscription so that
 * a new keyword can cancel the previous request.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.bean.SearchWordBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.SearchRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import rx.Subscription;

public class SearchBeforePresenter extends BasePresenter<SearchBeforePresenter.View> {

    public interface View{
        void searchbefore(SearchWordBean data);
        void searchclear();
        void searchpost(SearchResultBean data);
    }

    public void searchbefore() {
        mRxManage.add(new NetBiz().searchbefore()
                .subscribe(new RxSubscriber<SearchWordBean>(mContext,false) {
            @Override
            protected void _onNext(SearchWordBean data) {
                mView.searchbefore(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void searchclear() {
        // The response body is dropped, so the View gets no new word list from this call, only the
        // signal that the clear succeeded.
        mRxManage.add(new NetBiz().searchclear()
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.searchclear();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    /** The search still waiting for its answer; a newer one drops it. */
    private Subscription search;

    /**
     * keyword is wrapped in SearchRequest as given. Nothing here checks for empty text. The
     * search before it is dropped, so an older answer never replaces the newer one's.
     */
    public void searchpost(String keyword) {
        // search is null only before the first search. Typing "a" then "ab" unsubscribes the "a"
        // request here, so only the "ab" result reaches mView.searchpost.
        if (search != null) {
            search.unsubscribe();
        }
        mRxManage.add(search = new NetBiz().searchpost(new SearchRequest(keyword))
                .subscribe(new RxSubscriber<SearchResultBean>(mContext,false) {
            @Override
            protected void _onNext(SearchResultBean data) {
                mView.searchpost(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }
}
