/*
 * Activity-scoped component that depends on ApplicationComponent and fills a BudgetActivity's
 * injected members from bindings declared in BudgetModule.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.BudgetModule;
import com.norbevo.bookkeeping.ui.activity.BudgetActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {BudgetModule.class}
)
public interface BudgetComponent {
    void inject(BudgetActivity budgetActivity);
}
