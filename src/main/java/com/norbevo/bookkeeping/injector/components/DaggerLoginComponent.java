/*
 * Wires the login screen's presenter. The builder takes the login module and the application
 * component. initialize wraps the module's presenter factory in DoubleCheck, and inject passes
 * that provider to the activity's members injector. build must come after both setter calls or it
 * throws IllegalStateException, and each setter rejects null through Preconditions.checkNotNull.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.LoginModule;
import com.norbevo.bookkeeping.injector.modules.LoginModule_ProvideLoginPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.LoginPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.LoginActivity;
import com.norbevo.bookkeeping.ui.activity.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills LoginActivity's presenter, one instance per component.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginPresenterImpl> provideLoginPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must be assigned before the members injector below is created, because the injector
    // captures this provider; swapping the two assignments would hand it null.
    this.provideLoginPresenterImplProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterImplFactory.create(
                builder.loginModule));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterImplProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Each call sets the activity's presenter from the cached provider, so injecting twice with
    // one component gives the same presenter instance.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both the module and the application component are required; for example, calling build after
     * only loginModule throws naming ApplicationComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(
            LoginModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
