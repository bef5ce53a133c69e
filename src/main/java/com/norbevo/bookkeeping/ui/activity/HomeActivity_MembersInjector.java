/*
 * Fills HomeActivity's injected fields. The presenter goes through
 * XActivity_MembersInjector.injectP into the base class, and each fragment field gets the result
 * of one get() on its provider. Fragments set here are later replaced in initData by those found
 * by tag when the activity is recreated. A null target is refused with a NullPointerException
 * before any provider is used.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.HomePresenterImpl;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.norbevo.bookkeeping.ui.fragment.MeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenterImpl> pProvider;

  private final Provider<MeFragment> meFragmentProvider;

  private final Provider<BillFragment> billFragmentProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenterImpl> pProvider,
      Provider<MeFragment> meFragmentProvider, Provider<BillFragment> billFragmentProvider) {
    this.pProvider = pProvider;
    this.meFragmentProvider = meFragmentProvider;
    this.billFragmentProvider = billFragmentProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenterImpl> pProvider,
      Provider<MeFragment> meFragmentProvider, Provider<BillFragment> billFragmentProvider) {
    return new HomeActivity_MembersInjector(pProvider, meFragmentProvider, billFragmentProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
    // The personal fragment is set before the bill fragment; neither field depends on the other.
    instance.meFragment = meFragmentProvider.get();
    instance.billFragment = billFragmentProvider.get();
  }

  /**
   * Sets only meFragment, without the null check done in injectMembers.
   */
  public static void injectMeFragment(HomeActivity instance,
      Provider<MeFragment> meFragmentProvider) {
    instance.meFragment = meFragmentProvider.get();
  }

  /**
   * Sets only billFragment, without the null check done in injectMembers.
   */
  public static void injectBillFragment(HomeActivity instance,
      Provider<BillFragment> billFragmentProvider) {
    instance.billFragment = billFragmentProvider.get();
  }
}
