/*
 * Declares the activity-scoped injection entry point for HomeActivity, combining HomeModule
 * bindings with those exposed by ApplicationComponent; DaggerHomeComponent implements it.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.HomeModule;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {HomeModule.class}
)
public interface HomeComponent {
    void inject(HomeActivity homeActivity);
}
