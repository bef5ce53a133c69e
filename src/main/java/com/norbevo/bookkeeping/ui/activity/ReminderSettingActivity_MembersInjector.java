package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.ReminderSettingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter; this activity has no other injected fields.
 */
public final class ReminderSettingActivity_MembersInjector implements MembersInjector<ReminderSettingActivity> {
  private final Provider<ReminderSettingPresenterImpl> presenterProvider;

  public ReminderSettingActivity_MembersInjector(
      Provider<ReminderSettingPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReminderSettingActivity> create(
      Provider<ReminderSettingPresenterImpl> presenterProvider) {
    return new ReminderSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReminderSettingActivity instance) {
    // A null target throws before the presenter provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
  }
}
