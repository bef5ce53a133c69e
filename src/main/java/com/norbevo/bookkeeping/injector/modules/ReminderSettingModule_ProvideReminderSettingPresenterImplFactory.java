/*
 * Makes ReminderSettingModule.provideReminderSettingPresenterImpl() available as a
 * Factory<ReminderSettingPresenterImpl>. It calls the module held in the final field whenever
 * get() is invoked.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.ReminderSettingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ReminderSettingModule_ProvideReminderSettingPresenterImplFactory implements Factory<ReminderSettingPresenterImpl> {
  private final ReminderSettingModule module;

  public ReminderSettingModule_ProvideReminderSettingPresenterImplFactory(
      ReminderSettingModule module) {
    this.module = module;
  }

  @Override
  public ReminderSettingPresenterImpl get() {
    // The binding is non-@Nullable, so a null presenter is turned into NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideReminderSettingPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<ReminderSettingPresenterImpl> create(ReminderSettingModule module) {
    return new ReminderSettingModule_ProvideReminderSettingPresenterImplFactory(module);
  }
}
