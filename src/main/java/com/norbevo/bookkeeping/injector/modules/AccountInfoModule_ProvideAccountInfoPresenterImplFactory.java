/*
 * Factory for AccountInfoPresenterImpl that asks AccountInfoModule for the instance and fails fast
 * if the module returns null.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.AccountInfoPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountInfoModule_ProvideAccountInfoPresenterImplFactory implements Factory<AccountInfoPresenterImpl> {
  private final AccountInfoModule module;

  public AccountInfoModule_ProvideAccountInfoPresenterImplFactory(AccountInfoModule module) {
    this.module = module;
  }

  /**
   * Each get() calls the module afresh and so builds a new presenter. A null result raises
   * NullPointerException carrying the message shown.
   */
  @Override 
  public AccountInfoPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideAccountInfoPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience creator that wraps the given module in this factory and returns it typed as
   * Factory.
   */
  public static Factory<AccountInfoPresenterImpl> create(AccountInfoModule module) {
    return new AccountInfoModule_ProvideAccountInfoPresenterImplFactory(module);
  }
}
