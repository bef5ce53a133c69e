/*
 * Concrete AboutComponent. The Builder collects an AboutModule and an ApplicationComponent, build
 * refuses to continue unless both are set, and the constructor wires a cached presenter provider
 * into the AboutActivity members injector. DoubleCheck makes that provider return one
 * AboutPresenterImpl for every inject call on the same component instance, while each separately
 * built component holds its own.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.AboutModule;
import com.norbevo.bookkeeping.injector.modules.AboutModule_ProvideAboutPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.AboutPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.AboutActivity;
import com.norbevo.bookkeeping.ui.activity.AboutActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Wraps the AboutModule factory so the presenter is created on the first get and then reused for
   * the life of this component.
   */
  private Provider<AboutPresenterImpl> provideAboutPresenterImplProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider must be assigned before the members injector is created, because create receives
   * the field's current value and would get null if the order were swapped.
   */
  private void initialize(final Builder builder) {

    this.provideAboutPresenterImplProvider =
        DoubleCheck.provider(
            AboutModule_ProvideAboutPresenterImplFactory.create(builder.aboutModule));

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(provideAboutPresenterImplProvider);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either setter was never called; calling build twice yields
     * two independent components, each with its own cached presenter.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      // checkNotNull rejects null right here instead of at build time, and a second call simply
      // replaces the module stored earlier.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
