/*
 * Login callbacks, one after sending a message and one with the LoginBean, plus BaseView.
 */
package com.norbevo.bookkeeping.ui.view;

import com.norbevo.bookkeeping.bean.response.LoginBean;
import com.norbevo.bookkeeping.ui.view.base.BaseView;

public interface LoginView extends BaseView{
    void sendMessage();
    void login(LoginBean loginBean);

}
