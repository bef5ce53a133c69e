/*
 * Dagger component for RiskNotifyActivity. It merges RiskNotifyModule with the bindings
 * ApplicationComponent exposes, under the @PerActivity scope.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.RiskNotifyModule;
import com.norbevo.bookkeeping.ui.activity.RiskNotifyActivity;

import dagger.Component;

/**
 * @description: 风险提醒界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = RiskNotifyModule.class)
public interface RiskNotifyComponent {
    /**
     * Injects the activity's annotated fields, so it must come before any use of them.
     */
    void inject(RiskNotifyActivity activity);
}
