/*
 * Factory for BillFragmentPresenterImpl that delegates to BillFragmentModule and guards against
 * null.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.BillFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillFragmentModule_ProvideBillFragmentPresenterImplFactory implements Factory<BillFragmentPresenterImpl> {
  private final BillFragmentModule module;

  public BillFragmentModule_ProvideBillFragmentPresenterImplFactory(BillFragmentModule module) {
    this.module = module;
  }

  /**
   * Every call asks the module again and so creates a new presenter. If the module returns null,
   * NullPointerException is thrown with the message shown.
   */
  @Override 
  public BillFragmentPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideBillFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory and returns it typed as Factory.
   */
  public static Factory<BillFragmentPresenterImpl> create(BillFragmentModule module) {
    return new BillFragmentModule_ProvideBillFragmentPresenterImplFactory(module);
  }
}
