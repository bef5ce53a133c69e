/*
 * Factory that gets BillClassificationAdapter from BillClassificationModule and guards against a
 * null return.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillClassificationModule_ProvideBillClassificationAdapterFactory implements Factory<BillClassificationAdapter> {
  private final BillClassificationModule module;

  public BillClassificationModule_ProvideBillClassificationAdapterFactory(BillClassificationModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, producing a new adapter every time. A null result throws
   * NullPointerException with this message.
   */
  @Override 
  public BillClassificationAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideBillClassificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the new factory typed as Factory.
   */
  public static Factory<BillClassificationAdapter> create(BillClassificationModule module) {
    return new BillClassificationModule_ProvideBillClassificationAdapterFactory(module);
  }
}
