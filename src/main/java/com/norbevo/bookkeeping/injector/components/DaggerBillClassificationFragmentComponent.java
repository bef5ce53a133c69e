/*
 * Concrete BillClassificationFragmentComponent. The Builder takes a
 * BillClassificationFragmentModule and an ApplicationComponent; build requires both, and the
 * constructor runs initialize to wire two cached providers, one for the presenter and one for the
 * adapter. Both come from the same module instance but are cached independently by DoubleCheck, so
 * each is created on its first request and reused afterwards. The fragment members injector
 * receives both providers, so every fragment injected through one component instance shares the
 * same presenter and the same adapter.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.BillClassificationFragmentModule;
import com.norbevo.bookkeeping.injector.modules.BillClassificationFragmentModule_ProvideBillClassificationAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.BillClassificationFragmentModule_ProvideBillClassificationFragmentPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;
import com.norbevo.bookkeeping.ui.fragment.BillClassificationFragment;
import com.norbevo.bookkeeping.ui.fragment.BillClassificationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillClassificationFragmentComponent
    implements BillClassificationFragmentComponent {
  /**
   * Created once on the first get from the fragment module's presenter factory, then returned for
   * every later injection.
   */
  private Provider<BillClassificationFragmentPresenterImpl>
      provideBillClassificationFragmentPresenterImplProvider;

  /**
   * Adapter provider cached separately from the presenter; requesting one does not create the
   * other.
   */
  private Provider<BillClassificationAdapter> provideBillClassificationAdapterProvider;

  private MembersInjector<BillClassificationFragment> billClassificationFragmentMembersInjector;

  private DaggerBillClassificationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers must exist before the members injector is created, since create reads the
   * current field values and would receive null for any provider not yet assigned.
   */
  private void initialize(final Builder builder) {

    this.provideBillClassificationFragmentPresenterImplProvider =
        DoubleCheck.provider(
            BillClassificationFragmentModule_ProvideBillClassificationFragmentPresenterImplFactory
                .create(builder.billClassificationFragmentModule));

    this.provideBillClassificationAdapterProvider =
        DoubleCheck.provider(
            BillClassificationFragmentModule_ProvideBillClassificationAdapterFactory.create(
                builder.billClassificationFragmentModule));

    this.billClassificationFragmentMembersInjector =
        BillClassificationFragment_MembersInjector.create(
            provideBillClassificationFragmentPresenterImplProvider,
            provideBillClassificationAdapterProvider);
  }

  @Override
  public void inject(BillClassificationFragment billClassificationFragment) {
    // Fills the fragment's injected presenter and adapter through the injector wired in
    // initialize.
    billClassificationFragmentMembersInjector.injectMembers(billClassificationFragment);
  }

  public static final class Builder {
    private BillClassificationFragmentModule billClassificationFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * the ApplicationComponent; each successful call produces a new component with its own
     * presenter and adapter.
     */
    public BillClassificationFragmentComponent build() {
      if (billClassificationFragmentModule == null) {
        throw new IllegalStateException(
            BillClassificationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillClassificationFragmentComponent(this);
    }

    public Builder billClassificationFragmentModule(
        BillClassificationFragmentModule billClassificationFragmentModule) {
      // checkNotNull throws on null, so a failed call leaves the earlier value in place; a valid
      // second call replaces the stored module.
      this.billClassificationFragmentModule =
          Preconditions.checkNotNull(billClassificationFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
