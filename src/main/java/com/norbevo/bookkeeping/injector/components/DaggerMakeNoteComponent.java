/*
 * Builds the object graph for MakeNoteActivity: build requires both a MakeNoteModule and an
 * ApplicationComponent, and then initialize wraps the module's presenter factory in a caching
 * provider and gives it to a members injector. Each inject call copies that single cached
 * presenter into the activity, so all activities injected by one component share it.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.MakeNoteModule;
import com.norbevo.bookkeeping.injector.modules.MakeNoteModule_ProvideMakeNotePresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.MakeNotePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMakeNoteComponent implements MakeNoteComponent {
  /**
   * Cached by DoubleCheck, so the presenter is created on the first get and reused for every later
   * injection from this component.
   */
  private Provider<MakeNotePresenterImpl> provideMakeNotePresenterImplProvider;

  private MembersInjector<MakeNoteActivity> makeNoteActivityMembersInjector;

  private DaggerMakeNoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideMakeNotePresenterImplProvider =
        DoubleCheck.provider(
            MakeNoteModule_ProvideMakeNotePresenterImplFactory.create(builder.makeNoteModule));

    // Created only after the provider above exists, since create captures the provider reference
    // it is given.
    this.makeNoteActivityMembersInjector =
        MakeNoteActivity_MembersInjector.create(provideMakeNotePresenterImplProvider);
  }

  @Override
  public void inject(MakeNoteActivity activity) {
    makeNoteActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MakeNoteModule makeNoteModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MakeNoteComponent build() {
      // If either setter was never called, build fails with IllegalStateException; the module is
      // checked before the application component.
      if (makeNoteModule == null) {
        throw new IllegalStateException(MakeNoteModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeNoteComponent(this);
    }

    public Builder makeNoteModule(MakeNoteModule makeNoteModule) {
      this.makeNoteModule = Preconditions.checkNotNull(makeNoteModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
