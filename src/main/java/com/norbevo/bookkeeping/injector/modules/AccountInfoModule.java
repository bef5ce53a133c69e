/*
 * Dagger module for the account info screen. It stores the activity passed in and provides the
 * account info presenter that the matching component injects.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.AccountInfoPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity;

import dagger.Provides;

/**
 * @description: 账户信息界面的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class AccountInfoModule {
    private AccountInfoActivity mView;

    public AccountInfoModule(AccountInfoActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public AccountInfoPresenterImpl provideAccountInfoPresenterImpl() {
        return new AccountInfoPresenterImpl();
    }
}
