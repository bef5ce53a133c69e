/*
 * Factory that obtains BillClassificationAdapter from a BillClassificationFragmentModule and
 * refuses a null value from it.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillClassificationFragmentModule_ProvideBillClassificationAdapterFactory implements Factory<BillClassificationAdapter> {
  private final BillClassificationFragmentModule module;

  public BillClassificationFragmentModule_ProvideBillClassificationAdapterFactory(BillClassificationFragmentModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation, so each get() returns a newly built adapter. If the
   * module returns null, NullPointerException is thrown with the message given.
   */
  @Override 
  public BillClassificationAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideBillClassificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<BillClassificationAdapter> create(BillClassificationFragmentModule module) {
    return new BillClassificationFragmentModule_ProvideBillClassificationAdapterFactory(module);
  }
}
