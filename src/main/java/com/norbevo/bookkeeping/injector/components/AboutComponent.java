/*
 * Activity-scoped component that depends on ApplicationComponent, draws its bindings from
 * AboutModule, and fills the injected members of the AboutActivity passed to inject.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.AboutModule;
import com.norbevo.bookkeeping.ui.activity.AboutActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {AboutModule.class}
)
public interface AboutComponent {
    void inject(AboutActivity aboutActivity);
}
