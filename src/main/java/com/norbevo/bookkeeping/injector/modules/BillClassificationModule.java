/*
 * Dagger module for the bill classification activity. It stores the activity and supplies the
 * activity's presenter and a BillClassificationAdapter, each scoped @PerActivity so one component
 * shares a single instance of each.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;

import dagger.Provides;

/**
 * @description: 账单分类界面的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class BillClassificationModule {
    private BillClassificationActivity mView;

    public BillClassificationModule(BillClassificationActivity view) {
        mView = view;
    }

    /**
     * Constructs the presenter with no arguments, and the scope keeps it unique within the
     * component.
     */
    @PerActivity
    @Provides
    public BillClassificationPresenterImpl provideBillClassificationPresenterImpl() {
        return new BillClassificationPresenterImpl();
    }

    /**
     * Returns a new BillClassificationAdapter with no arguments, separate from the one the
     * fragment module creates.
     */
    @PerActivity
    @Provides
    public BillClassificationAdapter provideBillClassificationAdapter() {
        return new BillClassificationAdapter();
    }
}
