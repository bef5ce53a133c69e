/*
 * Exposes LoginModule.provideLoginPresenterImpl() as a Factory<LoginPresenterImpl>, delegating
 * each get() to the module held in the final field.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.LoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class LoginModule_ProvideLoginPresenterImplFactory implements Factory<LoginPresenterImpl> {
  private final LoginModule module;

  public LoginModule_ProvideLoginPresenterImplFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenterImpl get() {
    // Guards the non-@Nullable binding: a null presenter triggers NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideLoginPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the same factory typed as Factory.
   */
  public static Factory<LoginPresenterImpl> create(LoginModule module) {
    return new LoginModule_ProvideLoginPresenterImplFactory(module);
  }
}
