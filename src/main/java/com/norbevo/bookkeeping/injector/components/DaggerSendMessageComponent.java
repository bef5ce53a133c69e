/*
 * Builds the object graph for SendMessageActivity. build requires a SendMessageModule and an
 * ApplicationComponent, then initialize wraps the module's presenter factory in a caching provider
 * and passes it to a members injector. Each inject call fills an activity with that same cached
 * presenter, so all activities injected through one component share it.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.SendMessageModule;
import com.norbevo.bookkeeping.injector.modules.SendMessageModule_ProvideSendMessagePresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.SendMessagePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSendMessageComponent implements SendMessageComponent {
  /**
   * DoubleCheck memoizes the factory, so the presenter is built once per component on the first
   * get.
   */
  private Provider<SendMessagePresenterImpl> provideSendMessagePresenterImplProvider;

  private MembersInjector<SendMessageActivity> sendMessageActivityMembersInjector;

  private DaggerSendMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideSendMessagePresenterImplProvider =
        DoubleCheck.provider(
            SendMessageModule_ProvideSendMessagePresenterImplFactory.create(
                builder.sendMessageModule));

    // Must be built after the provider field is assigned, because create receives that reference
    // and would hold null otherwise.
    this.sendMessageActivityMembersInjector =
        SendMessageActivity_MembersInjector.create(provideSendMessagePresenterImplProvider);
  }

  @Override
  public void inject(SendMessageActivity activity) {
    sendMessageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SendMessageModule sendMessageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SendMessageComponent build() {
      // Throws IllegalStateException naming whichever dependency is missing, checking the module
      // first, so an incomplete builder never reaches initialize.
      if (sendMessageModule == null) {
        throw new IllegalStateException(
            SendMessageModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendMessageComponent(this);
    }

    public Builder sendMessageModule(SendMessageModule sendMessageModule) {
      // Rejects a null module immediately with NullPointerException.
      this.sendMessageModule = Preconditions.checkNotNull(sendMessageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
