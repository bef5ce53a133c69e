/*
 * Dagger module for the bill list fragment. It takes the fragment and a BillDetailsListener at
 * construction, then provides a presenter and a BillAdapter, both scoped @PerFragment. The stored
 * listener is the one the adapter receives, so the caller chooses where bill detail callbacks go.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerFragment;
import com.norbevo.bookkeeping.presenter.impl.BillFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillAdapter;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;

import dagger.Provides;

/**
 * @description: 账单列表Fragment的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class BillFragmentModule {
    private BillFragment mView;
    /**
     * Kept from the constructor and passed to each BillAdapter this module builds.
     */
    private BillAdapter.BillDetailsListener billDetailsListener;

    public BillFragmentModule(BillFragment view, BillAdapter.BillDetailsListener billDetailsListener) {
        mView = view;
        this.billDetailsListener = billDetailsListener;
    }

    @PerFragment
    @Provides
    public BillFragmentPresenterImpl provideBillFragmentPresenterImpl() {
        return new BillFragmentPresenterImpl();
    }

    @PerFragment
    @Provides
    public BillAdapter provideBillAdapter() {
        return new BillAdapter(billDetailsListener);
    }
}
