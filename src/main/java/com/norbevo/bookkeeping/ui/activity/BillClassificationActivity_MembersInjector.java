/*
 * Supplies BillClassificationActivity with its presenter: the injector holds a Provider of
 * BillClassificationPresenterImpl, and each injectMembers call refuses a null activity and then
 * passes the activity and the provider to injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger members injector for BillClassificationActivity; it sets the presenter through the shared
 * XActivity injection point.
 */
public final class BillClassificationActivity_MembersInjector implements MembersInjector<BillClassificationActivity> {

    private final Provider<BillClassificationPresenterImpl> pProvider;

    public BillClassificationActivity_MembersInjector(Provider<BillClassificationPresenterImpl> pProvider) {

        this.pProvider = pProvider;
    }

    /**
     * Static factory returning a new injector around the given provider on every call.
     */
    public static MembersInjector<BillClassificationActivity> create(Provider<BillClassificationPresenterImpl> pProvider) {
        return new BillClassificationActivity_MembersInjector(pProvider);
    }

    @Override
    public void injectMembers(BillClassificationActivity instance) {
        // Stops a null activity with an explicit message before injectP would receive it.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        XActivity_MembersInjector.injectP(instance, pProvider);
    }
}
