/*
 * Injects LoginActivity's presenter: a Provider of LoginPresenterImpl is kept, and each
 * injectMembers call checks the activity for null, then passes it with the provider to injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger members injector for LoginActivity; it sets the presenter through the shared
 * XActivity injection point.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<LoginPresenterImpl> pProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenterImpl> pProvider) {

        this.pProvider = pProvider;
    }

    /**
     * Factory used in place of the constructor; it returns a new injector for the given provider.
     */
    public static MembersInjector<LoginActivity> create(Provider<LoginPresenterImpl> pProvider) {
        return new LoginActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity fails here with this message instead of deeper in injectP.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        XActivity_MembersInjector.injectP(instance, pProvider);
    }
}
