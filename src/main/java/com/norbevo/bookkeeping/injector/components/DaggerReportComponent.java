/*
 * Builds the object graph for ReportActivity. build checks that both a ReportModule and an
 * ApplicationComponent were given, then initialize wraps the module's presenter and adapter
 * factories in caching providers and passes them to a members injector. Each inject call fills the
 * activity from those providers, so one component instance always hands out the same presenter and
 * adapter.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.ReportModule;
import com.norbevo.bookkeeping.injector.modules.ReportModule_ProvideReportAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.ReportModule_ProvideReportPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.ReportPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;
import com.norbevo.bookkeeping.ui.activity.ReportActivity_MembersInjector;
import com.norbevo.bookkeeping.ui.adapter.ReportAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  /**
   * Memoized by DoubleCheck: the presenter is created on the first injection and reused
   * afterwards.
   */
  private Provider<ReportPresenterImpl> provideReportPresenterImplProvider;

  /**
   * The adapter is cached the same way, so every activity injected by this component sees one
   * adapter object.
   */
  private Provider<ReportAdapter> provideReportAdapterProvider;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideReportPresenterImplProvider =
        DoubleCheck.provider(
            ReportModule_ProvideReportPresenterImplFactory.create(builder.reportModule));

    this.provideReportAdapterProvider =
        DoubleCheck.provider(
            ReportModule_ProvideReportAdapterFactory.create(builder.reportModule));

    // Must follow the two provider assignments, because create receives their current values.
    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(
            provideReportPresenterImplProvider, provideReportAdapterProvider);
  }

  @Override
  public void inject(ReportActivity activity) {
    reportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportModule reportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReportComponent build() {
      // Fails with IllegalStateException naming the missing class; when both are unset, the module
      // is reported first.
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
