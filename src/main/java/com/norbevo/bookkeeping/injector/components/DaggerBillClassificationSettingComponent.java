/*
 * Concrete BillClassificationSettingComponent. Its Builder must be given a
 * BillClassificationSettingModule and an ApplicationComponent before build will return. initialize
 * creates two DoubleCheck-cached providers from that one module, a presenter and an adapter, and
 * passes both to the activity's members injector. Through a single component instance, every
 * injected BillClassificationSettingActivity receives the same presenter and adapter objects. A
 * second component built from a new or reused Builder starts with empty caches and makes its own.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.BillClassificationSettingModule;
import com.norbevo.bookkeeping.injector.modules.BillClassificationSettingModule_ProvideBillClassificationSettingAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.BillClassificationSettingModule_ProvideBillClassificationSettingPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity;
import com.norbevo.bookkeeping.ui.activity.BillClassificationSettingActivity_MembersInjector;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationSettingAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillClassificationSettingComponent
    implements BillClassificationSettingComponent {
  /**
   * Yields one presenter per component: made by the module factory on the first get and cached
   * afterwards.
   */
  private Provider<BillClassificationSettingPresenterImpl>
      provideBillClassificationSettingPresenterImplProvider;

  /**
   * Independent cached adapter provider, built from the same module instance as the presenter
   * provider.
   */
  private Provider<BillClassificationSettingAdapter> provideBillClassificationSettingAdapterProvider;

  private MembersInjector<BillClassificationSettingActivity>
      billClassificationSettingActivityMembersInjector;

  private DaggerBillClassificationSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module reference is read from the builder once, here; the providers are assigned before
   * the injector because the injector's create call takes their current values, and a swapped
   * order would pass null.
   */
  private void initialize(final Builder builder) {

    this.provideBillClassificationSettingPresenterImplProvider =
        DoubleCheck.provider(
            BillClassificationSettingModule_ProvideBillClassificationSettingPresenterImplFactory
                .create(builder.billClassificationSettingModule));

    this.provideBillClassificationSettingAdapterProvider =
        DoubleCheck.provider(
            BillClassificationSettingModule_ProvideBillClassificationSettingAdapterFactory.create(
                builder.billClassificationSettingModule));

    this.billClassificationSettingActivityMembersInjector =
        BillClassificationSettingActivity_MembersInjector.create(
            provideBillClassificationSettingPresenterImplProvider,
            provideBillClassificationSettingAdapterProvider);
  }

  @Override
  public void inject(BillClassificationSettingActivity billClassificationSettingActivity) {
    // Injects the activity's presenter and adapter members through the injector prepared in
    // initialize.
    billClassificationSettingActivityMembersInjector.injectMembers(billClassificationSettingActivity);
  }

  public static final class Builder {
    private BillClassificationSettingModule billClassificationSettingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when the module or the ApplicationComponent was never set,
     * checking the module first.
     */
    public BillClassificationSettingComponent build() {
      if (billClassificationSettingModule == null) {
        throw new IllegalStateException(
            BillClassificationSettingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillClassificationSettingComponent(this);
    }

    public Builder billClassificationSettingModule(
        BillClassificationSettingModule billClassificationSettingModule) {
      // A null module throws here instead of surfacing later at build; a repeated call overwrites
      // the previous module.
      this.billClassificationSettingModule =
          Preconditions.checkNotNull(billClassificationSettingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
