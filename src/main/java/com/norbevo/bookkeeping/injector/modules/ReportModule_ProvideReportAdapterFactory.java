/*
 * Factory<ReportAdapter> that calls provideReportAdapter() on its stored ReportModule for every
 * get().
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.ReportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ReportModule_ProvideReportAdapterFactory implements Factory<ReportAdapter> {
  private final ReportModule module;

  public ReportModule_ProvideReportAdapterFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportAdapter get() {
    // checkNotNull hands back the adapter, or throws NullPointerException with this message when
    // it is null.
    return Preconditions.checkNotNull(
        module.provideReportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<ReportAdapter> create(ReportModule module) {
    return new ReportModule_ProvideReportAdapterFactory(module);
  }
}
