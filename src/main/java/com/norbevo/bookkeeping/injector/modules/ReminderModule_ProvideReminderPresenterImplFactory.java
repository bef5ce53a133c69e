/*
 * Wraps ReminderModule.provideReminderPresenterImpl() in the Factory interface. The stored module
 * is asked again on every get().
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.ReminderPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ReminderModule_ProvideReminderPresenterImplFactory implements Factory<ReminderPresenterImpl> {
  private final ReminderModule module;

  public ReminderModule_ProvideReminderPresenterImplFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public ReminderPresenterImpl get() {
    // Passes the presenter through checkNotNull, which throws NullPointerException with this
    // message on null.
    return Preconditions.checkNotNull(
        module.provideReminderPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderPresenterImpl> create(ReminderModule module) {
    return new ReminderModule_ProvideReminderPresenterImplFactory(module);
  }
}
