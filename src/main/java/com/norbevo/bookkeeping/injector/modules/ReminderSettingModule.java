/*
 * Dagger module for ReminderSettingActivity whose one binding, ReminderSettingPresenterImpl, is
 * created with a no-argument constructor each time the provide method runs.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.ReminderSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.ReminderSettingActivity;

import dagger.Provides;

@dagger.Module
public class ReminderSettingModule
{
    private ReminderSettingActivity mView;

    public ReminderSettingModule(ReminderSettingActivity view)
    {
        mView = view;
    }

    @PerActivity
    @Provides
    public ReminderSettingPresenterImpl provideReminderSettingPresenterImpl()
    {
        return new ReminderSettingPresenterImpl();
    }

}
