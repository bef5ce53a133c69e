/*
 * Dagger members injector for BaseFragment. It stores a Provider of the presenter type P and, on
 * each injectMembers call, passes the fragment and that provider to
 * XLazyFragment_MembersInjector.injectP, so all injection work happens there.
 */
package com.norbevo.bookkeeping.ui.fragment.base;

import com.norbevo.bookkeeping.net.mvp.IPresent;
import com.norbevo.bookkeeping.net.mvp.XLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IPresent> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> pProvider;

  public BaseFragment_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Static factory that does the same as the constructor and lets the caller's P be inferred.
   */
  public static <P extends IPresent> MembersInjector<BaseFragment<P>> create(Provider<P> pProvider) {
    return new BaseFragment_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // Rejects a null fragment with its own message before injectP is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
