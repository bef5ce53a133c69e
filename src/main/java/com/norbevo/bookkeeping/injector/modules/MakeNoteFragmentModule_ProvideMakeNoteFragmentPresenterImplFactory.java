/*
 * Delivers MakeNoteFragmentPresenterImpl through the Factory interface by calling
 * provideMakeNoteFragmentPresenterImpl() on the stored MakeNoteFragmentModule each time get()
 * runs.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.MakeNoteFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MakeNoteFragmentModule_ProvideMakeNoteFragmentPresenterImplFactory implements Factory<MakeNoteFragmentPresenterImpl> {
  /**
   * Set once by the constructor or create(); every get() goes through this instance.
   */
  private final MakeNoteFragmentModule module;

  public MakeNoteFragmentModule_ProvideMakeNoteFragmentPresenterImplFactory(
      MakeNoteFragmentModule module) {
    this.module = module;
  }

  @Override
  public MakeNoteFragmentPresenterImpl get() {
    // checkNotNull returns the presenter unchanged, or throws NullPointerException with this
    // message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideMakeNoteFragmentPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeNoteFragmentPresenterImpl> create(MakeNoteFragmentModule module) {
    return new MakeNoteFragmentModule_ProvideMakeNoteFragmentPresenterImplFactory(module);
  }
}
