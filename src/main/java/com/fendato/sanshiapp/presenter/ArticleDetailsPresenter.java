/*
 * Presenter that loads one article by id through NetBiz, adds the subscription to mRxManage, and
 * gives the article bean to the View. Errors are only toasted.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ArticleBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ArticleDetailsRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsPresenter.View>{



    /**
     * articleId is wrapped in an ArticleDetailsRequest. On failure the View gets no callback, so
     * any loading state it shows is not cleared from here.
     */
    public void articleDetail(String articleId) {
        mRxManage.add(new NetBiz()
                .articleDetail(new ArticleDetailsRequest(articleId))
                .subscribe(new RxSubscriber<ArticleBean>(mContext,false){
                    @Override
                    protected void _onNext(ArticleBean bean) {
                        mView.articleDetail(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    public interface View {

        void articleDetail(ArticleBean bean);
    }
}
