/*
 * Dagger module for the bill classification fragment. It keeps the fragment handed to it and
 * provides two objects: the fragment's presenter and a BillClassificationAdapter. Both are scoped
 * @PerActivity, so within one component each is created once and then shared.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;
import com.norbevo.bookkeeping.ui.fragment.BillClassificationFragment;

import dagger.Provides;

/**
 * @description: 账单分类fragment的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class BillClassificationFragmentModule {
    private BillClassificationFragment mView;

    public BillClassificationFragmentModule(BillClassificationFragment view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public BillClassificationFragmentPresenterImpl provideBillClassificationFragmentPresenterImpl() {
        return new BillClassificationFragmentPresenterImpl();
    }

    /**
     * Creates a BillClassificationAdapter with no arguments. This instance is independent of the
     * adapter that BillClassificationModule provides for the activity screen.
     */
    @PerActivity
    @Provides
    public BillClassificationAdapter provideBillClassificationAdapter() {
        return new BillClassificationAdapter();
    }
}
