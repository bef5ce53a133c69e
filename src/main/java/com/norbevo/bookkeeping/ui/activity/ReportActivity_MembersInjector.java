/*
 * Injects a ReportActivity: the presenter goes in through the base activity's injector, and the
 * adapter goes straight into its field.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.ReportPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.ReportAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenterImpl> pProvider;

  private final Provider<ReportAdapter> reportAdapterProvider;

  public ReportActivity_MembersInjector(Provider<ReportPresenterImpl> pProvider,
      Provider<ReportAdapter> reportAdapterProvider) {
    this.pProvider = pProvider;
    this.reportAdapterProvider = reportAdapterProvider;
  }

  public static MembersInjector<ReportActivity> create(Provider<ReportPresenterImpl> pProvider,
      Provider<ReportAdapter> reportAdapterProvider) {
    return new ReportActivity_MembersInjector(pProvider, reportAdapterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A null activity fails here, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to the base activity, so that class's injector sets it.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.reportAdapter = reportAdapterProvider.get();
  }

  /**
   * Sets only the adapter, from one get() on the provider, and leaves the presenter as it is.
   */
  public static void injectReportAdapter(ReportActivity instance,
      Provider<ReportAdapter> reportAdapterProvider) {
    instance.reportAdapter = reportAdapterProvider.get();
  }
}
