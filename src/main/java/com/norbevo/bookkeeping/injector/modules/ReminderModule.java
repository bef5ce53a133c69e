/*
 * Provides the reminder screen's presenter and ReminderAdapter to a Dagger component, keeping the
 * ReminderActivity the module was constructed with.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.ReminderPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity;
import com.norbevo.bookkeeping.ui.adapter.ReminderAdapter;

import dagger.Provides;

@dagger.Module
public class ReminderModule
{
    private ReminderActivity mView;

    public ReminderModule(ReminderActivity view)
    {
        mView = view;
    }


    @PerActivity
    @Provides
    public ReminderPresenterImpl provideReminderPresenterImpl()
    {
        return new ReminderPresenterImpl();
    }

    @PerActivity
    @Provides
    public ReminderAdapter provideReminderAdapter(){
        return new ReminderAdapter();
    }
}
