package com.norbevo.bookkeeping.net.mvp;

import javax.inject.Provider;

/**
 * Dagger members injector for XLazyFragment's presenter field; the fragments' injectors call it
 * first.
 */
public final class XLazyFragment_MembersInjector {

  public static <P extends IPresent> void injectP(XLazyFragment<P> instance, Provider<P> pProvider) {
    // Calls get() once per injection; the component's scope decides whether the presenter is
    // shared.
    instance.p = pProvider.get();
  }
}
