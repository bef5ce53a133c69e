/*
 * Factory that obtains BudgetAdapter from BudgetModule and rejects a null value.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.BudgetAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BudgetModule_ProvideBudgetAdapterFactory implements Factory<BudgetAdapter> {
  private final BudgetModule module;

  public BudgetModule_ProvideBudgetAdapterFactory(BudgetModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on each call, building a new adapter each time. A null return throws
   * NullPointerException.
   */
  @Override 
  public BudgetAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideBudgetAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<BudgetAdapter> create(BudgetModule module) {
    return new BudgetModule_ProvideBudgetAdapterFactory(module);
  }
}
