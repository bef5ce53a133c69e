/*
 * Factory<SendMessagePresenterImpl> that forwards each get() to
 * SendMessageModule.provideSendMessagePresenterImpl() on the module captured in its final field.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.SendMessagePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class SendMessageModule_ProvideSendMessagePresenterImplFactory implements Factory<SendMessagePresenterImpl> {
  private final SendMessageModule module;

  public SendMessageModule_ProvideSendMessagePresenterImplFactory(SendMessageModule module) {
    this.module = module;
  }

  @Override
  public SendMessagePresenterImpl get() {
    // A null presenter from the module is rejected with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideSendMessagePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<SendMessagePresenterImpl> create(SendMessageModule module) {
    return new SendMessageModule_ProvideSendMessagePresenterImplFactory(module);
  }
}
