/*
 * Dagger module tied to a SmallReportActivity whose one binding, SmallReportPresenterImpl, is
 * created anew with its no-argument constructor on each provide call.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.SmallReportPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;

import dagger.Provides;

@dagger.Module
public class SmallReportModule
{
    private SmallReportActivity mView;

    public SmallReportModule(SmallReportActivity view)
    {
        mView = view;
    }

    @PerActivity
    @Provides
    public SmallReportPresenterImpl provideSmallReportPresenterImpl()
    {
        return new SmallReportPresenterImpl();
    }
}
