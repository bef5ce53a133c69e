/*
 * Gives AccountInfoActivity its presenter: a Provider of AccountInfoPresenterImpl is held for the
 * injector's lifetime, and each injectMembers call checks the activity for null before handing it
 * and the provider to injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.AccountInfoPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger members injector for AccountInfoActivity; it sets the presenter through the shared
 * XActivity injection point.
 */
public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {

    private final Provider<AccountInfoPresenterImpl> pProvider;

    public AccountInfoActivity_MembersInjector(Provider<AccountInfoPresenterImpl> pProvider) {

        this.pProvider = pProvider;
    }

    /**
     * Static factory; each call wraps the given provider in a new injector.
     */
    public static MembersInjector<AccountInfoActivity> create(Provider<AccountInfoPresenterImpl> pProvider) {
        return new AccountInfoActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(AccountInfoActivity instance) {
        // A null activity stops here with a NullPointerException and this message, before injectP
        // is reached.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        XActivity_MembersInjector.injectP(instance, pProvider);
    }
}
