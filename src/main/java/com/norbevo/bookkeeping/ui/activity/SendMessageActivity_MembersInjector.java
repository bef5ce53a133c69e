/*
 * Supplies a SendMessageActivity with its presenter: the injector keeps the presenter provider it
 * was built with and, on each injectMembers call, hands the activity and that provider to
 * XActivity_MembersInjector.injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.SendMessagePresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SendMessageActivity_MembersInjector implements MembersInjector<SendMessageActivity> {

    /**
     * Presenter source, fixed at construction and reused for every activity this injector serves.
     */
    private final Provider<SendMessagePresenterImpl> pProvider;

    public SendMessageActivity_MembersInjector(Provider<SendMessagePresenterImpl> pProvider) {

        this.pProvider = pProvider;
    }

    public static MembersInjector<SendMessageActivity> create(Provider<SendMessagePresenterImpl> pProvider) {
        return new SendMessageActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(SendMessageActivity instance) {
        // Rejects a null activity with a NullPointerException before any injection happens.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        XActivity_MembersInjector.injectP(instance, pProvider);
    }
}
