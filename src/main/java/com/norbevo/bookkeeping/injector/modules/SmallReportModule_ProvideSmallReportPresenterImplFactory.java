/*
 * Adapts SmallReportModule.provideSmallReportPresenterImpl() to the Factory interface, asking the
 * stored module for a presenter every time get() runs.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.SmallReportPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SmallReportModule_ProvideSmallReportPresenterImplFactory implements Factory<SmallReportPresenterImpl> {
  private final SmallReportModule module;

  public SmallReportModule_ProvideSmallReportPresenterImplFactory(SmallReportModule module) {
    this.module = module;
  }

  @Override
  public SmallReportPresenterImpl get() {
    // checkNotNull returns the presenter as is, or throws NullPointerException with this message
    // when the module gives null.
    return Preconditions.checkNotNull(
        module.provideSmallReportPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmallReportPresenterImpl> create(SmallReportModule module) {
    return new SmallReportModule_ProvideSmallReportPresenterImplFactory(module);
  }
}
