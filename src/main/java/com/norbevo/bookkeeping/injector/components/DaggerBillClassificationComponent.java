/*
 * Concrete BillClassificationComponent. Its Builder gathers a BillClassificationModule and an
 * ApplicationComponent, and build throws unless both were supplied. The private constructor hands
 * the builder to initialize, which wraps the module's presenter factory in DoubleCheck and passes
 * that provider to the activity's members injector. Every inject call on one instance therefore
 * gives activities the same BillClassificationPresenterImpl, and building again yields a separate
 * one.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.BillClassificationModule;
import com.norbevo.bookkeeping.injector.modules.BillClassificationModule_ProvideBillClassificationPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity;
import com.norbevo.bookkeeping.ui.activity.BillClassificationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillClassificationComponent implements BillClassificationComponent {
  /**
   * Presenter provider shared by every injection through this component; it is created once, on
   * the first get.
   */
  private Provider<BillClassificationPresenterImpl>
      provideBillClassificationPresenterImplProvider;

  private MembersInjector<BillClassificationActivity> billClassificationActivityMembersInjector;

  private DaggerBillClassificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the members injector is created from the provider field, so assigning the
   * injector first would hand it null and every later injection would fail.
   */
  private void initialize(final Builder builder) {

    this.provideBillClassificationPresenterImplProvider =
        DoubleCheck.provider(
            BillClassificationModule_ProvideBillClassificationPresenterImplFactory.create(
                builder.billClassificationModule));

    this.billClassificationActivityMembersInjector =
        BillClassificationActivity_MembersInjector.create(
            provideBillClassificationPresenterImplProvider);
  }

  @Override
  public void inject(BillClassificationActivity billClassificationActivity) {
    // Delegates to the injector built in initialize, which sets the activity's injected members
    // from the cached presenter provider.
    billClassificationActivityMembersInjector.injectMembers(billClassificationActivity);
  }

  public static final class Builder {
    private BillClassificationModule billClassificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing module or a missing ApplicationComponent ends in
     * an IllegalStateException naming that type, and nothing is built.
     */
    public BillClassificationComponent build() {
      if (billClassificationModule == null) {
        throw new IllegalStateException(
            BillClassificationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillClassificationComponent(this);
    }

    public Builder billClassificationModule(BillClassificationModule billClassificationModule) {
      // A null argument throws at once, so build only ever sees a module that was set; calling
      // this again swaps in the newer module.
      this.billClassificationModule = Preconditions.checkNotNull(billClassificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
