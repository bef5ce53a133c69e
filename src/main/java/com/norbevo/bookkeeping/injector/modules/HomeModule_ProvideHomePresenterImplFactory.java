/*
 * Adapts HomeModule.provideHomePresenterImpl() to the Factory interface. The module given at
 * construction is stored and asked for a presenter on each get().
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.HomePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class HomeModule_ProvideHomePresenterImplFactory implements Factory<HomePresenterImpl> {
  private final HomeModule module;

  public HomeModule_ProvideHomePresenterImplFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomePresenterImpl get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideHomePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenterImpl> create(HomeModule module) {
    return new HomeModule_ProvideHomePresenterImplFactory(module);
  }
}
