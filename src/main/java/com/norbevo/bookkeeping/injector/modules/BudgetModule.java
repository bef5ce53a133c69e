/*
 * Dagger module for the budget screen. It receives the activity and a ChangeMoneyListener at
 * construction and provides the budget presenter and a BudgetAdapter wired to that listener. Both
 * are @PerActivity, so one component shares a single instance of each.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.BudgetPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BudgetActivity;
import com.norbevo.bookkeeping.ui.adapter.BudgetAdapter;

import dagger.Provides;

/**
 * @description: 预算界面的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class BudgetModule {

    private BudgetActivity mView;
    /**
     * Stored by the constructor and handed to each BudgetAdapter this module creates.
     */
    private BudgetAdapter.ChangeMoneyListener changeMoneyListener;

    public BudgetModule(BudgetActivity view, BudgetAdapter.ChangeMoneyListener changeMoneyListener) {
        mView = view;
        this.changeMoneyListener = changeMoneyListener;
    }

    @PerActivity
    @Provides
    public BudgetPresenterImpl provideBudgetPresenterImpl() {
        return new BudgetPresenterImpl();
    }

    /**
     * Gives the adapter the listener passed to the constructor. Under the scope the component
     * reuses this adapter, so all of its money-change events go to that one listener.
     */
    @PerActivity
    @Provides
    public BudgetAdapter provideBudgetAdapter() {
        return new BudgetAdapter(changeMoneyListener);
    }
}
