/*
 * Turns HomeModule.provideMeFragment() into a Factory<MeFragment>. get() calls the stored module
 * every time, so two calls yield two MeFragment instances.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.fragment.MeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class HomeModule_ProvideMeFragmentFactory implements Factory<MeFragment> {
  private final HomeModule module;

  public HomeModule_ProvideMeFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MeFragment get() {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideMeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeFragment> create(HomeModule module) {
    return new HomeModule_ProvideMeFragmentFactory(module);
  }
}
