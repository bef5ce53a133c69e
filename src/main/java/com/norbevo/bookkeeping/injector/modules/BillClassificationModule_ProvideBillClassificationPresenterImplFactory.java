/*
 * Factory for BillClassificationPresenterImpl that delegates to BillClassificationModule and
 * rejects null.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.BillClassificationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillClassificationModule_ProvideBillClassificationPresenterImplFactory implements Factory<BillClassificationPresenterImpl> {
  private final BillClassificationModule module;

  public BillClassificationModule_ProvideBillClassificationPresenterImplFactory(BillClassificationModule module) {
    this.module = module;
  }

  /**
   * Invokes the module's provider on every get(), so each call yields a new presenter. Null from
   * the module throws NullPointerException with the text shown.
   */
  @Override 
  public BillClassificationPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideBillClassificationPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates this factory around the given module and returns it typed as Factory.
   */
  public static Factory<BillClassificationPresenterImpl> create(BillClassificationModule module) {
    return new BillClassificationModule_ProvideBillClassificationPresenterImplFactory(module);
  }
}
