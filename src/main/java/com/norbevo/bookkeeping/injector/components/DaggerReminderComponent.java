/*
 * Builds the object graph for ReminderActivity. build requires a ReminderModule and an
 * ApplicationComponent. It then calls initialize, which wraps the module's presenter and adapter
 * factories in caching providers and passes them to a members injector. Each inject call fills the
 * activity's fields from these providers, so repeated injections through one component share the
 * same presenter and adapter.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.ReminderModule;
import com.norbevo.bookkeeping.injector.modules.ReminderModule_ProvideReminderAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.ReminderModule_ProvideReminderPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.ReminderPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity;
import com.norbevo.bookkeeping.ui.activity.ReminderActivity_MembersInjector;
import com.norbevo.bookkeeping.ui.adapter.ReminderAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReminderComponent implements ReminderComponent {
  /**
   * DoubleCheck ensures the presenter factory runs only once per component; later gets return the
   * stored instance.
   */
  private Provider<ReminderPresenterImpl> provideReminderPresenterImplProvider;

  private Provider<ReminderAdapter> provideReminderAdapterProvider;

  private MembersInjector<ReminderActivity> reminderActivityMembersInjector;

  private DaggerReminderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideReminderPresenterImplProvider =
        DoubleCheck.provider(
            ReminderModule_ProvideReminderPresenterImplFactory.create(builder.reminderModule));

    // The adapter provider is memoized as well, so all activities injected by this component share
    // one adapter object.
    this.provideReminderAdapterProvider =
        DoubleCheck.provider(
            ReminderModule_ProvideReminderAdapterFactory.create(builder.reminderModule));

    // This step must come after both provider assignments, because create captures the references
    // passed to it.
    this.reminderActivityMembersInjector =
        ReminderActivity_MembersInjector.create(
            provideReminderPresenterImplProvider, provideReminderAdapterProvider);
  }

  @Override
  public void inject(ReminderActivity activity) {
    reminderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReminderModule reminderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReminderComponent build() {
      // A skipped setter causes IllegalStateException naming the class; ReminderModule is checked
      // first when both are absent.
      if (reminderModule == null) {
        throw new IllegalStateException(ReminderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReminderComponent(this);
    }

    public Builder reminderModule(ReminderModule reminderModule) {
      this.reminderModule = Preconditions.checkNotNull(reminderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
