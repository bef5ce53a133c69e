/*
 * Hands AboutActivity its presenter: it keeps one Provider for AboutPresenterImpl, and on each
 * injectMembers call it rejects a null activity and passes the activity and the provider to
 * injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.AboutPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger members injector for AboutActivity; it sets the presenter through the shared
 * XActivity injection point.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {

    private final Provider<AboutPresenterImpl> pProvider;

    public AboutActivity_MembersInjector(Provider<AboutPresenterImpl> pProvider) {

        this.pProvider = pProvider;
    }

    /**
     * Factory used in place of the constructor; each call returns a new injector around the given
     * provider.
     */
    public static MembersInjector<AboutActivity> create(Provider<AboutPresenterImpl> pProvider) {
        return new AboutActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // Fails at once with a message naming the null target, rather than later inside injectP.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        XActivity_MembersInjector.injectP(instance, pProvider);
    }
}
