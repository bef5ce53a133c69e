/*
 * Builds the object graph for SmallReportActivity: build checks that a SmallReportModule and an
 * ApplicationComponent were set, then initialize wraps the module's presenter factory in a caching
 * provider for a members injector. Each inject call copies that one cached presenter into the
 * given activity, so every activity injected through a single component shares the presenter.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.SmallReportModule;
import com.norbevo.bookkeeping.injector.modules.SmallReportModule_ProvideSmallReportPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.SmallReportPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSmallReportComponent implements SmallReportComponent {
  /**
   * DoubleCheck ensures the module factory runs at most once per component; every later get
   * returns the first presenter.
   */
  private Provider<SmallReportPresenterImpl> provideSmallReportPresenterImplProvider;

  private MembersInjector<SmallReportActivity> smallReportActivityMembersInjector;

  private DaggerSmallReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideSmallReportPresenterImplProvider =
        DoubleCheck.provider(
            SmallReportModule_ProvideSmallReportPresenterImplFactory.create(
                builder.smallReportModule));

    // Created after the provider is set, because create captures the provider reference passed to
    // it.
    this.smallReportActivityMembersInjector =
        SmallReportActivity_MembersInjector.create(provideSmallReportPresenterImplProvider);
  }

  @Override
  public void inject(SmallReportActivity activity) {
    smallReportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SmallReportModule smallReportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SmallReportComponent build() {
      // Raises IllegalStateException with the missing class name if a setter was skipped; the
      // module is checked before the application component.
      if (smallReportModule == null) {
        throw new IllegalStateException(
            SmallReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmallReportComponent(this);
    }

    public Builder smallReportModule(SmallReportModule smallReportModule) {
      // checkNotNull throws NullPointerException for null input, so the error surfaces at this
      // call instead of in build.
      this.smallReportModule = Preconditions.checkNotNull(smallReportModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
