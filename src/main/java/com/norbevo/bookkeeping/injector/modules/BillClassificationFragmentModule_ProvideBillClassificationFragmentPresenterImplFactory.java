/*
 * Factory that produces BillClassificationFragmentPresenterImpl by calling the fragment module's
 * provider method and checking the result is non-null.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.BillClassificationFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillClassificationFragmentModule_ProvideBillClassificationFragmentPresenterImplFactory implements Factory<BillClassificationFragmentPresenterImpl> {
  private final BillClassificationFragmentModule module;

  public BillClassificationFragmentModule_ProvideBillClassificationFragmentPresenterImplFactory(BillClassificationFragmentModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module each time, so repeated get() calls build separate presenters. A null
   * from the module becomes a NullPointerException with the stated message.
   */
  @Override 
  public BillClassificationFragmentPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideBillClassificationFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory and returns it typed as Factory.
   */
  public static Factory<BillClassificationFragmentPresenterImpl> create(BillClassificationFragmentModule module) {
    return new BillClassificationFragmentModule_ProvideBillClassificationFragmentPresenterImplFactory(module);
  }
}
