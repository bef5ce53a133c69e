/*
 * Binds ReportPresenterImpl and ReportAdapter for the report screen. The module is constructed
 * with the ReportActivity, and each provide method returns a newly created object.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.ReportPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;
import com.norbevo.bookkeeping.ui.adapter.ReportAdapter;

import dagger.Provides;

@dagger.Module
public class ReportModule
{
    private ReportActivity mView;

    public ReportModule(ReportActivity view)
    {
        mView = view;
    }



    @PerActivity
    @Provides
    public ReportPresenterImpl provideReportPresenterImpl()
    {
        return new ReportPresenterImpl();
    }

    @PerActivity
    @Provides
    public ReportAdapter provideReportAdapter(){
        return new ReportAdapter();
    }
}
