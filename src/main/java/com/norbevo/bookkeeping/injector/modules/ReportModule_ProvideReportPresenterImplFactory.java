/*
 * Connects ReportModule.provideReportPresenterImpl() to the Factory interface, so each get()
 * returns whatever the module held since construction produces.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.ReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ReportModule_ProvideReportPresenterImplFactory implements Factory<ReportPresenterImpl> {
  private final ReportModule module;

  public ReportModule_ProvideReportPresenterImplFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportPresenterImpl get() {
    // Throws NullPointerException with this message rather than returning a null presenter.
    return Preconditions.checkNotNull(
        module.provideReportPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportPresenterImpl> create(ReportModule module) {
    return new ReportModule_ProvideReportPresenterImplFactory(module);
  }
}
