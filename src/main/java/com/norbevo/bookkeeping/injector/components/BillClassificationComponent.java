/*
 * Activity-scoped component that depends on ApplicationComponent, takes its bindings from
 * BillClassificationModule, and fills the injected members of a BillClassificationActivity when
 * inject is called with it.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.BillClassificationModule;
import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {BillClassificationModule.class}
)
public interface BillClassificationComponent {
    void inject(BillClassificationActivity billClassificationActivity);
}
