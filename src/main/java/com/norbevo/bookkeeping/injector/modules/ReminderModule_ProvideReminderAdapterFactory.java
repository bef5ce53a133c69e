/*
 * Factory<ReminderAdapter> that defers to ReminderModule.provideReminderAdapter() every time get()
 * is called, using the module captured at construction.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.ReminderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ReminderModule_ProvideReminderAdapterFactory implements Factory<ReminderAdapter> {
  private final ReminderModule module;

  public ReminderModule_ProvideReminderAdapterFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public ReminderAdapter get() {
    // A null adapter stops injection with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideReminderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, identical to the constructor.
   */
  public static Factory<ReminderAdapter> create(ReminderModule module) {
    return new ReminderModule_ProvideReminderAdapterFactory(module);
  }
}
