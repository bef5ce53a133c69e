/*
 * Factory that yields AboutPresenterImpl by delegating to an AboutModule instance and rejecting a
 * null result from it.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.AboutPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutPresenterImplFactory implements Factory<AboutPresenterImpl> {
  private final AboutModule module;

  public AboutModule_ProvideAboutPresenterImplFactory(AboutModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method again, so every get() builds a new presenter. A null
   * return throws NullPointerException with the given message.
   */
  @Override 
  public AboutPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideAboutPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returning the instance typed as Factory.
   */
  public static Factory<AboutPresenterImpl> create(AboutModule module) {
    return new AboutModule_ProvideAboutPresenterImplFactory(module);
  }
}
