/*
 * Dagger module for the login screen, built around a LoginActivity and binding LoginPresenterImpl.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.LoginPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.LoginActivity;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    //注入对象
    private LoginActivity mView;

    //用来构造注入
    public LoginModule(LoginActivity view) {
        mView = view;
    }


    @PerActivity
    @Provides
    public LoginPresenterImpl provideLoginPresenterImpl() {
        return new LoginPresenterImpl();
    }
}
