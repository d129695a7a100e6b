/*
 * Declares only the View contract for login, whose loginSuccess receives a UserBean; the presenter
 * itself issues no requests.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.UserBean;
import com.jaydenxiao.common.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginPresenter.View> {

    public interface View {
        // 登录成功
        void loginSuccess(UserBean bean);
    }
}
