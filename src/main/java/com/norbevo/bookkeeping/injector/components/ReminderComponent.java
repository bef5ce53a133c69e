/*
 * Dagger component that injects ReminderActivity. It combines ReminderModule with bindings from
 * ApplicationComponent under the @PerActivity scope.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.ReminderModule;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity;

import dagger.Component;

/**
 * @description: 提醒界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ReminderModule.class)
public interface ReminderComponent {

    /**
     * Assigns the activity's injected members, so it must run before the activity touches them.
     */
    void inject(ReminderActivity activity);
}
