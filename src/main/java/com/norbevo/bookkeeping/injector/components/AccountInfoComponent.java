/*
 * Activity-scoped component that depends on ApplicationComponent, takes its bindings from
 * AccountInfoModule, and fills the injected members of each AccountInfoActivity handed to inject.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.AccountInfoModule;
import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {AccountInfoModule.class}
)
public interface AccountInfoComponent {
    void inject(AccountInfoActivity accountInfoActivity);
}
