/*
 * Dagger module for the bill classification settings screen. It holds the activity passed in and
 * provides that screen's presenter and its BillClassificationSettingAdapter. Both bindings are
 * @PerActivity, so a component built with this module creates each one once and returns the same
 * object at every injection point.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationSettingAdapter;

import dagger.Provides;

/**
 * @description: billClassificationSetting界面的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class BillClassificationSettingModule {

    private BillClassificationSettingActivity mView;

    public BillClassificationSettingModule(BillClassificationSettingActivity view) {
        mView = view;
    }

    /**
     * Builds the settings presenter with no constructor arguments, and the scope makes the
     * component reuse it.
     */
    @PerActivity
    @Provides
    public BillClassificationSettingPresenterImpl provideBillClassificationSettingPresenterImpl() {
        return new BillClassificationSettingPresenterImpl();
    }

    /**
     * Creates the settings adapter with no arguments, and the component holds one instance of it
     * for its lifetime.
     */
    @PerActivity
    @Provides
    public BillClassificationSettingAdapter provideBillClassificationSettingAdapter() {
        return new BillClassificationSettingAdapter();
    }
}
