/*
 * Activity-scoped component that depends on ApplicationComponent, takes its bindings from
 * BillClassificationSettingModule, and fills the injected members of each
 * BillClassificationSettingActivity passed to its single inject method.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.BillClassificationSettingModule;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {BillClassificationSettingModule.class}
)
public interface BillClassificationSettingComponent {
    void inject(BillClassificationSettingActivity billClassificationSettingActivity);
}
