package com.norbevo.bookkeeping.injector.components;

import android.content.Context;

import com.norbevo.bookkeeping.injector.modules.ApplicationModule;
import com.norbevo.bookkeeping.injector.modules.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton component built once in MyApplication; it hands the application Context to the
 * screens' components.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck, so every get() returns the Context from the first call.
   */
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the @Singleton context one instance for this component.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context getContext() {
    // The module method runs at most once; later calls return the same Context.
    return provideApplicationContextProvider.get();
  }

  /**
   * Each build() makes a separate component, and each component caches its own Context.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * The module must have been set; a missing one fails here with IllegalStateException.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here at once, so build() only ever sees a missing module, not a null one.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
