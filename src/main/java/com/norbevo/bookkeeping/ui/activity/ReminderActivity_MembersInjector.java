/*
 * Fills a ReminderActivity's injected fields from two providers: the presenter through the shared
 * XActivity_MembersInjector.injectP helper, and the list adapter by direct field assignment.
 * create and the constructor only store the providers. injectMembers does the actual work and can
 * be applied to any number of activity instances.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.ReminderPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.ReminderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  private final Provider<ReminderPresenterImpl> presenterProvider;

  private final Provider<ReminderAdapter> reminderAdapterProvider;

  public ReminderActivity_MembersInjector(
      Provider<ReminderPresenterImpl> presenterProvider,
      Provider<ReminderAdapter> reminderAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.reminderAdapterProvider = reminderAdapterProvider;
  }

  public static MembersInjector<ReminderActivity> create(
      Provider<ReminderPresenterImpl> presenterProvider,
      Provider<ReminderAdapter> reminderAdapterProvider) {
    return new ReminderActivity_MembersInjector(presenterProvider, reminderAdapterProvider);
  }

  @Override
  public void injectMembers(ReminderActivity instance) {
    // A null target is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, presenterProvider);
    // The adapter field is package-visible, which lets this class in the same package assign it
    // directly.
    instance.reminderAdapter = reminderAdapterProvider.get();
  }

  /**
   * Sets only the adapter field, without the presenter and without the null check that
   * injectMembers performs.
   */
  public static void injectReminderAdapter(ReminderActivity instance,
      Provider<ReminderAdapter> reminderAdapterProvider) {
    instance.reminderAdapter = reminderAdapterProvider.get();
  }
}
