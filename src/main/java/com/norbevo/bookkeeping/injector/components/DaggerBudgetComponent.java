/*
 * Concrete BudgetComponent built through its Builder. The Builder needs a BudgetModule and an
 * ApplicationComponent, and build fails fast if either is absent. initialize turns the module's
 * presenter and adapter factories into DoubleCheck-cached providers and passes both to the
 * BudgetActivity members injector. As a result, every activity injected through one component
 * instance shares one BudgetPresenterImpl and one BudgetAdapter, while each separately built
 * component keeps its own pair.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.BudgetModule;
import com.norbevo.bookkeeping.injector.modules.BudgetModule_ProvideBudgetAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.BudgetModule_ProvideBudgetPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.BudgetPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.BudgetActivity;
import com.norbevo.bookkeeping.ui.activity.BudgetActivity_MembersInjector;
import com.norbevo.bookkeeping.ui.adapter.BudgetAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBudgetComponent implements BudgetComponent {
  /**
   * The presenter is made on the first get and then reused for as long as this component lives.
   */
  private Provider<BudgetPresenterImpl> provideBudgetPresenterImplProvider;

  /**
   * The adapter is cached separately from the presenter but built from the same module.
   */
  private Provider<BudgetAdapter> provideBudgetAdapterProvider;

  private MembersInjector<BudgetActivity> budgetActivityMembersInjector;

  private DaggerBudgetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigning the providers before the injector matters, because the injector is created from the
   * fields' current values and would hold null otherwise.
   */
  private void initialize(final Builder builder) {

    this.provideBudgetPresenterImplProvider =
        DoubleCheck.provider(
            BudgetModule_ProvideBudgetPresenterImplFactory.create(builder.budgetModule));

    this.provideBudgetAdapterProvider =
        DoubleCheck.provider(BudgetModule_ProvideBudgetAdapterFactory.create(builder.budgetModule));

    this.budgetActivityMembersInjector =
        BudgetActivity_MembersInjector.create(
            provideBudgetPresenterImplProvider, provideBudgetAdapterProvider);
  }

  @Override
  public void inject(BudgetActivity budgetActivity) {
    budgetActivityMembersInjector.injectMembers(budgetActivity);
  }

  public static final class Builder {
    private BudgetModule budgetModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when the module or the ApplicationComponent is missing,
     * checking the module first; each successful call creates a new component.
     */
    public BudgetComponent build() {
      if (budgetModule == null) {
        throw new IllegalStateException(BudgetModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBudgetComponent(this);
    }

    public Builder budgetModule(BudgetModule budgetModule) {
      // Null throws here rather than at build; a later call overwrites the module.
      this.budgetModule = Preconditions.checkNotNull(budgetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
