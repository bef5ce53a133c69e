/*
 * Supplies a RiskNotifyActivity with its presenter: the injector keeps the presenter provider it
 * is built with and, on each injectMembers call, passes the activity and that provider to
 * XActivity_MembersInjector.injectP.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.RiskNotifyPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RiskNotifyActivity_MembersInjector implements MembersInjector<RiskNotifyActivity> {

  /**
   * Source of the presenter, held for the injector's lifetime and read on every injection.
   */
  private final Provider<RiskNotifyPresenterImpl> pProvider;

  public RiskNotifyActivity_MembersInjector(Provider<RiskNotifyPresenterImpl> pProvider) {

    this.pProvider = pProvider;
  }

  public static MembersInjector<RiskNotifyActivity> create(
      Provider<RiskNotifyPresenterImpl> pProvider) {
    return new RiskNotifyActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(RiskNotifyActivity instance) {
    // A null activity stops here with a NullPointerException carrying this message, before the
    // helper is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
