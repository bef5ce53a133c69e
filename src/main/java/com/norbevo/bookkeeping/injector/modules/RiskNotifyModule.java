/*
 * Dagger module created with a RiskNotifyActivity that binds RiskNotifyPresenterImpl, building a
 * new presenter each time its provide method is called.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.RiskNotifyPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.RiskNotifyActivity;

import dagger.Provides;

@dagger.Module
public class RiskNotifyModule
{
    private RiskNotifyActivity mView;

    public RiskNotifyModule(RiskNotifyActivity view)
    {
        mView = view;
    }

    @PerActivity
    @Provides
    public RiskNotifyPresenterImpl provideRiskNotifyPresenterImpl()
    {
        return new RiskNotifyPresenterImpl();
    }
}
