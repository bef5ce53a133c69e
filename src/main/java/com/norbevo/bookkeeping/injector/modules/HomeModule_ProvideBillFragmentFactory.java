/*
 * Wraps HomeModule.provideBillFragment() as a Factory<BillFragment>. Each get() asks the module
 * held since construction for a new BillFragment and rejects a null result.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.fragment.BillFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class HomeModule_ProvideBillFragmentFactory implements Factory<BillFragment> {
  private final HomeModule module;

  public HomeModule_ProvideBillFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public BillFragment get() {
    // Throws NullPointerException with this message if the provide method returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideBillFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillFragment> create(HomeModule module) {
    return new HomeModule_ProvideBillFragmentFactory(module);
  }
}
