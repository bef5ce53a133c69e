/*
 * Dagger members injector for BaseMvpLazyFragment. A Provider of presenter type P is fixed at
 * construction, and each injectMembers call forwards the fragment with that provider to
 * XLazyFragment_MembersInjector.injectP.
 */
package com.norbevo.bookkeeping.ui.fragment.base;

import com.norbevo.bookkeeping.net.mvp.IPresent;
import com.norbevo.bookkeeping.net.mvp.XLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpLazyFragment_MembersInjector<P extends IPresent> implements MembersInjector<BaseMvpLazyFragment<P>> {
  private final Provider<P> pProvider;

  public BaseMvpLazyFragment_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  /**
   * Equivalent to the constructor; it lets P be inferred.
   */
  public static <P extends IPresent> MembersInjector<BaseMvpLazyFragment<P>> create(
      Provider<P> pProvider) {
    return new BaseMvpLazyFragment_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseMvpLazyFragment<P> instance) {
    // A null fragment fails here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
  }
}
