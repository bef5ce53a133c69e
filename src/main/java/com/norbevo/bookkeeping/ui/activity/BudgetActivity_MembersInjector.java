/*
 * Fills BudgetActivity's injected fields from two providers. The presenter goes into the base
 * class's field through XActivity_MembersInjector.injectP, and the adapter is stored directly into
 * the package-visible adapter field. The activity triggers this from initInjector through its
 * component.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.BudgetPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BudgetAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetActivity_MembersInjector implements MembersInjector<BudgetActivity> {
  private final Provider<BudgetPresenterImpl> pProvider;

  private final Provider<BudgetAdapter> adapterProvider;

  public BudgetActivity_MembersInjector(Provider<BudgetPresenterImpl> pProvider,
      Provider<BudgetAdapter> adapterProvider) {
    this.pProvider = pProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BudgetActivity> create(Provider<BudgetPresenterImpl> pProvider,
      Provider<BudgetAdapter> adapterProvider) {
    return new BudgetActivity_MembersInjector(pProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BudgetActivity instance) {
    // A null target is refused with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the adapter field and does no null check, unlike injectMembers.
   */
  public static void injectAdapter(BudgetActivity instance,
      Provider<BudgetAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
