/*
 * Builds the object graph for ReminderSettingActivity: the Builder must hold a
 * ReminderSettingModule and an ApplicationComponent before build runs initialize. initialize wraps
 * the module's presenter factory in a caching provider and gives it to a members injector. Each
 * inject call then places that one cached presenter into the activity passed in.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.ReminderSettingModule;
import com.norbevo.bookkeeping.injector.modules.ReminderSettingModule_ProvideReminderSettingPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.ReminderSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.ReminderSettingActivity;
import com.norbevo.bookkeeping.ui.activity.ReminderSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReminderSettingComponent implements ReminderSettingComponent {
  /**
   * DoubleCheck wraps the module factory so it runs at most once, and every injection from this
   * component receives the same presenter.
   */
  private Provider<ReminderSettingPresenterImpl> provideReminderSettingPresenterImplProvider;

  private MembersInjector<ReminderSettingActivity> reminderSettingActivityMembersInjector;

  private DaggerReminderSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideReminderSettingPresenterImplProvider =
        DoubleCheck.provider(
            ReminderSettingModule_ProvideReminderSettingPresenterImplFactory.create(
                builder.reminderSettingModule));

    // Built after the provider field is set, because create takes the provider reference as it
    // stands at that moment.
    this.reminderSettingActivityMembersInjector =
        ReminderSettingActivity_MembersInjector.create(provideReminderSettingPresenterImplProvider);
  }

  @Override
  public void inject(ReminderSettingActivity activity) {
    reminderSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReminderSettingModule reminderSettingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReminderSettingComponent build() {
      // Throws IllegalStateException with the missing class name if either setter was never
      // called, checking the module before the application component.
      if (reminderSettingModule == null) {
        throw new IllegalStateException(
            ReminderSettingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReminderSettingComponent(this);
    }

    public Builder reminderSettingModule(ReminderSettingModule reminderSettingModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException, so the module
      // field is never set to null through this setter.
      this.reminderSettingModule = Preconditions.checkNotNull(reminderSettingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
