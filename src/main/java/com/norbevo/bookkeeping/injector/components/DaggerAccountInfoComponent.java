/*
 * Concrete AccountInfoComponent assembled through its Builder. The Builder must receive both an
 * AccountInfoModule and an ApplicationComponent before build succeeds, and the constructor then
 * runs initialize to wire the providers. The presenter provider is wrapped in DoubleCheck, so
 * every AccountInfoActivity injected through one component instance receives the same
 * AccountInfoPresenterImpl, while another built component creates its own.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.AccountInfoModule;
import com.norbevo.bookkeeping.injector.modules.AccountInfoModule_ProvideAccountInfoPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.AccountInfoPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity;
import com.norbevo.bookkeeping.ui.activity.AccountInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountInfoComponent implements AccountInfoComponent {
  /**
   * Cached provider: the first get calls into the AccountInfoModule factory, and later gets return
   * that same presenter.
   */
  private Provider<AccountInfoPresenterImpl> provideAccountInfoPresenterImplProvider;

  private MembersInjector<AccountInfoActivity> accountInfoActivityMembersInjector;

  private DaggerAccountInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory captures the module held by the builder at this moment, so later changes to the
   * builder do not affect this component; the provider field is filled first because the injector
   * reads it when created.
   */
  private void initialize(final Builder builder) {

    this.provideAccountInfoPresenterImplProvider =
        DoubleCheck.provider(
            AccountInfoModule_ProvideAccountInfoPresenterImplFactory.create(
                builder.accountInfoModule));

    this.accountInfoActivityMembersInjector =
        AccountInfoActivity_MembersInjector.create(provideAccountInfoPresenterImplProvider);
  }

  @Override
  public void inject(AccountInfoActivity accountInfoActivity) {
    accountInfoActivityMembersInjector.injectMembers(accountInfoActivity);
  }

  public static final class Builder {
    private AccountInfoModule accountInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the ApplicationComponent, and throws IllegalStateException
     * naming whichever is missing; each successful call returns a fresh component.
     */
    public AccountInfoComponent build() {
      if (accountInfoModule == null) {
        throw new IllegalStateException(
            AccountInfoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountInfoComponent(this);
    }

    public Builder accountInfoModule(AccountInfoModule accountInfoModule) {
      // Null is rejected immediately with an exception; repeated calls overwrite the previously
      // stored module.
      this.accountInfoModule = Preconditions.checkNotNull(accountInfoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
