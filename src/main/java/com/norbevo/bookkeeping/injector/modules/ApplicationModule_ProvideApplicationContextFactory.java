package com.norbevo.bookkeeping.injector.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application Context. It delegates every request to the module.
 */
@SuppressWarnings("all")
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  /**
   * The module is stored as given; a null one only fails when get() calls it.
   */
  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Caching to a single instance is left to the singleton component.
   */
  @Override
  public Context get() {
    // A null Context from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
