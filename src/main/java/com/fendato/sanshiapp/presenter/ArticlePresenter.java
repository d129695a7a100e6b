/*
 * Presenter that loads one page of articles of a given type through NetBiz, adds the subscription
 * to mRxManage, and passes the page bean to the View. Errors are only toasted.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ArticleListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ArticleListRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ArticlePresenter extends BasePresenter<ArticlePresenter.View>{



    /**
     * The arguments keep their order in the request, so articleList(1, 10, 2) builds
     * ArticleListRequest(1, 10, 2). The View gets only the bean and must remember which page it
     * asked for.
     */
    public void articleList(int page,int pageSize,int type) {
        mRxManage.add(new NetBiz()
                .articleList(new ArticleListRequest(page,pageSize,type))
                .subscribe(new RxSubscriber<ArticleListBean>(mContext,false){
                    @Override
                    protected void _onNext(ArticleListBean bean) {
                        mView.articleList(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

  public interface View {
        void articleList(ArticleListBean bean);

    }
}
