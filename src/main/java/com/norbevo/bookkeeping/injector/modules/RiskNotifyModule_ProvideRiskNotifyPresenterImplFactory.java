/*
 * Exposes RiskNotifyModule.provideRiskNotifyPresenterImpl() as a Factory<RiskNotifyPresenterImpl>.
 * get() delegates to the module stored at construction on every call.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.RiskNotifyPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RiskNotifyModule_ProvideRiskNotifyPresenterImplFactory implements Factory<RiskNotifyPresenterImpl> {
  private final RiskNotifyModule module;

  public RiskNotifyModule_ProvideRiskNotifyPresenterImplFactory(RiskNotifyModule module) {
    this.module = module;
  }

  @Override
  public RiskNotifyPresenterImpl get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideRiskNotifyPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RiskNotifyPresenterImpl> create(RiskNotifyModule module) {
    return new RiskNotifyModule_ProvideRiskNotifyPresenterImplFactory(module);
  }
}
