/*
 * Factory that produces BudgetPresenterImpl by calling BudgetModule and checking the result is
 * non-null.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.BudgetPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BudgetModule_ProvideBudgetPresenterImplFactory implements Factory<BudgetPresenterImpl> {
  private final BudgetModule module;

  public BudgetModule_ProvideBudgetPresenterImplFactory(BudgetModule module) {
    this.module = module;
  }

  /**
   * The module is invoked afresh on every get(), so each call returns a new presenter. A null
   * return throws NullPointerException with the message.
   */
  @Override 
  public BudgetPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideBudgetPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module in this factory and returns it typed as Factory.
   */
  public static Factory<BudgetPresenterImpl> create(BudgetModule module) {
    return new BudgetModule_ProvideBudgetPresenterImplFactory(module);
  }
}
