/*
 * Declares the activity-scoped injection entry point for LoginActivity, combining LoginModule
 * bindings with those that ApplicationComponent exposes as a dependency.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.LoginModule;
import com.norbevo.bookkeeping.ui.activity.LoginActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = {LoginModule.class}
)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
