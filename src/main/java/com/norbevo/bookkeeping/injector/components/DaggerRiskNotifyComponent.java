/*
 * Builds the object graph for RiskNotifyActivity. The Builder needs a RiskNotifyModule and an
 * ApplicationComponent before build will call initialize. initialize wraps the module's presenter
 * factory in a caching provider and hands it to a members injector. Every inject call on the
 * component then sets the same cached presenter into the activity.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.RiskNotifyModule;
import com.norbevo.bookkeeping.injector.modules.RiskNotifyModule_ProvideRiskNotifyPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.RiskNotifyPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.RiskNotifyActivity;
import com.norbevo.bookkeeping.ui.activity.RiskNotifyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiskNotifyComponent implements RiskNotifyComponent {
  /**
   * DoubleCheck keeps the first presenter produced by the module factory, so later injections from
   * this component reuse it.
   */
  private Provider<RiskNotifyPresenterImpl> provideRiskNotifyPresenterImplProvider;

  private MembersInjector<RiskNotifyActivity> riskNotifyActivityMembersInjector;

  private DaggerRiskNotifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideRiskNotifyPresenterImplProvider =
        DoubleCheck.provider(
            RiskNotifyModule_ProvideRiskNotifyPresenterImplFactory.create(
                builder.riskNotifyModule));

    // Created after the provider is stored, because create captures the provider reference given
    // to it.
    this.riskNotifyActivityMembersInjector =
        RiskNotifyActivity_MembersInjector.create(provideRiskNotifyPresenterImplProvider);
  }

  @Override
  public void inject(RiskNotifyActivity activity) {
    riskNotifyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RiskNotifyModule riskNotifyModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public RiskNotifyComponent build() {
      // An unset dependency raises IllegalStateException with the class name; the module is
      // checked before the application component.
      if (riskNotifyModule == null) {
        throw new IllegalStateException(
            RiskNotifyModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRiskNotifyComponent(this);
    }

    public Builder riskNotifyModule(RiskNotifyModule riskNotifyModule) {
      // checkNotNull throws NullPointerException on null, so the error shows up at the setter
      // call.
      this.riskNotifyModule = Preconditions.checkNotNull(riskNotifyModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
