/*
 * Builds the object graph for HomeActivity. The Builder collects a HomeModule and an
 * ApplicationComponent, and build checks both before calling the private constructor. That
 * constructor runs initialize once, wrapping the module's presenter and fragment factories in
 * caching providers and handing them to a members injector. Each later inject call fills an
 * activity's fields from those providers, so every activity injected through one component
 * instance receives the same presenter and fragment objects.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.HomeModule;
import com.norbevo.bookkeeping.injector.modules.HomeModule_ProvideBillFragmentFactory;
import com.norbevo.bookkeeping.injector.modules.HomeModule_ProvideHomePresenterImplFactory;
import com.norbevo.bookkeeping.injector.modules.HomeModule_ProvideMeFragmentFactory;
import com.norbevo.bookkeeping.presenter.impl.HomePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.activity.HomeActivity_MembersInjector;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.norbevo.bookkeeping.ui.fragment.MeFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * DoubleCheck makes the module factory run at most once per component, and every later get
   * returns that cached presenter; the two fragment providers below behave the same way.
   */
  private Provider<HomePresenterImpl> provideHomePresenterImplProvider;

  private Provider<MeFragment> provideMeFragmentProvider;

  private Provider<BillFragment> provideBillFragmentProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers must be assigned before the members injector is created, because create
   * receives their current values and would otherwise be given nulls.
   */
  private void initialize(final Builder builder) {

    this.provideHomePresenterImplProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomePresenterImplFactory.create(builder.homeModule));

    this.provideMeFragmentProvider =
        DoubleCheck.provider(HomeModule_ProvideMeFragmentFactory.create(builder.homeModule));

    this.provideBillFragmentProvider =
        DoubleCheck.provider(HomeModule_ProvideBillFragmentFactory.create(builder.homeModule));

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideHomePresenterImplProvider,
            provideMeFragmentProvider,
            provideBillFragmentProvider);
  }

  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class when a setter was skipped; the module
     * is checked first, so if both are missing the message names HomeModule.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here instead of
      // passing silently and failing later in build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
