/*
 * Factory that gets BillAdapter from BillFragmentModule and refuses a null result.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.BillAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillFragmentModule_ProvideBillAdapterFactory implements Factory<BillAdapter> {
  private final BillFragmentModule module;

  public BillFragmentModule_ProvideBillAdapterFactory(BillFragmentModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time, so every get() builds a new adapter wired to the module's
   * listener. A null result throws NullPointerException.
   */
  @Override 
  public BillAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideBillAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory.
   */
  public static Factory<BillAdapter> create(BillFragmentModule module) {
    return new BillFragmentModule_ProvideBillAdapterFactory(module);
  }
}
