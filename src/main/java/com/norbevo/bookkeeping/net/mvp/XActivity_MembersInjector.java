package com.norbevo.bookkeeping.net.mvp;

import javax.inject.Provider;

/**
 * Dagger members injector for XActivity's presenter field; the screens' injectors call it first.
 */
public final class XActivity_MembersInjector {

  public static <P extends IPresent> void injectP(XActivity<P> instance, Provider<P> pProvider) {
    // Calls get() once per injection; the component's scope decides whether the presenter is
    // shared.
    instance.p = pProvider.get();
  }
}
