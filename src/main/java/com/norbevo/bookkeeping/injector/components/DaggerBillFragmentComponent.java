/*
 * Concrete BillFragmentComponent. The Builder collects a BillFragmentModule and an
 * ApplicationComponent, build throws unless both are present, and the constructor wires two
 * DoubleCheck-cached providers from that module, a BillFragmentPresenterImpl and a BillAdapter,
 * into the BillFragment members injector. One component instance therefore gives the same
 * presenter and adapter to every fragment it injects; a newly built component makes fresh ones.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.BillFragmentModule;
import com.norbevo.bookkeeping.injector.modules.BillFragmentModule_ProvideBillAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.BillFragmentModule_ProvideBillFragmentPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.BillFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillAdapter;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.norbevo.bookkeeping.ui.fragment.BillFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillFragmentComponent implements BillFragmentComponent {
  /**
   * The first get creates the presenter through the BillFragmentModule factory, and every later
   * get returns that same object.
   */
  private Provider<BillFragmentPresenterImpl> provideBillFragmentPresenterImplProvider;

  /**
   * Cached on its own, so the adapter is created only when first requested.
   */
  private Provider<BillAdapter> provideBillAdapterProvider;

  private MembersInjector<BillFragment> billFragmentMembersInjector;

  private DaggerBillFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers come before the injector: create takes their current values, and a provider not
   * yet assigned would reach it as null.
   */
  private void initialize(final Builder builder) {

    this.provideBillFragmentPresenterImplProvider =
        DoubleCheck.provider(
            BillFragmentModule_ProvideBillFragmentPresenterImplFactory.create(
                builder.billFragmentModule));

    this.provideBillAdapterProvider =
        DoubleCheck.provider(
            BillFragmentModule_ProvideBillAdapterFactory.create(builder.billFragmentModule));

    this.billFragmentMembersInjector =
        BillFragment_MembersInjector.create(
            provideBillFragmentPresenterImplProvider, provideBillAdapterProvider);
  }

  @Override
  public void inject(BillFragment billFragment) {
    billFragmentMembersInjector.injectMembers(billFragment);
  }

  public static final class Builder {
    private BillFragmentModule billFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module before the
     * ApplicationComponent; every successful call returns a separate component.
     */
    public BillFragmentComponent build() {
      if (billFragmentModule == null) {
        throw new IllegalStateException(
            BillFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillFragmentComponent(this);
    }

    public Builder billFragmentModule(BillFragmentModule billFragmentModule) {
      // Null throws immediately; calling again replaces the stored module.
      this.billFragmentModule = Preconditions.checkNotNull(billFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
