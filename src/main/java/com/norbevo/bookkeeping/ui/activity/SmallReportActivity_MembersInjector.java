/*
 * Supplies a SmallReportActivity with its presenter: the injector keeps the presenter provider it
 * was built with and, on each injectMembers call, hands the activity and that provider to
 * XActivity_MembersInjector.injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.SmallReportPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SmallReportActivity_MembersInjector implements MembersInjector<SmallReportActivity> {

    /**
     * Presenter source, fixed at construction and reused for every activity this injector serves.
     */
    private final Provider<SmallReportPresenterImpl> pProvider;

    public SmallReportActivity_MembersInjector(Provider<SmallReportPresenterImpl> pProvider) {

        this.pProvider = pProvider;
    }

    public static MembersInjector<SmallReportActivity> create(Provider<SmallReportPresenterImpl> pProvider) {
        return new SmallReportActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(SmallReportActivity instance) {
        // Rejects a null activity with a NullPointerException before any injection happens.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        XActivity_MembersInjector.injectP(instance, pProvider);
    }
}
