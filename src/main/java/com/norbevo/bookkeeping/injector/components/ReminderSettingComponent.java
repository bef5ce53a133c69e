/*
 * Dagger component for the reminder settings screen. It pulls providers from ReminderSettingModule
 * and from ApplicationComponent, and its scoped bindings live as long as this component.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.ReminderSettingModule;
import com.norbevo.bookkeeping.ui.activity.ReminderSettingActivity;

import dagger.Component;

/**
 * @description: 提醒设置界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ReminderSettingModule.class)
public interface ReminderSettingComponent {

    /**
     * Writes the activity's injected fields, so the activity should call this before reading them.
     */
    void inject(ReminderSettingActivity activity);
}
