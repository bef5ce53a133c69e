/*
 * Dagger members injector for BaseActivity. It keeps the presenter provider and, for each activity
 * it is given, passes the activity and that provider to XActivity_MembersInjector.injectP.
 */
package com.norbevo.bookkeeping.ui.activity.base;

import com.norbevo.bookkeeping.net.mvp.IPresent;
import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IPresent>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> pProvider;

  public BaseActivity_MembersInjector(Provider<P> pProvider) {
    this.pProvider = pProvider;
  }

  public static <P extends IPresent> MembersInjector<BaseActivity<P>> create(
      Provider<P> pProvider) {
    return new BaseActivity_MembersInjector<P>(pProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // A null activity fails at once with a NullPointerException, before injectP runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
