/*
 * Supplies MakeNotePresenterImpl as a Factory by holding a MakeNoteModule and calling its
 * provideMakeNotePresenterImpl() on every get().
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.MakeNotePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MakeNoteModule_ProvideMakeNotePresenterImplFactory implements Factory<MakeNotePresenterImpl> {
  private final MakeNoteModule module;

  public MakeNoteModule_ProvideMakeNotePresenterImplFactory(MakeNoteModule module) {
    this.module = module;
  }

  @Override
  public MakeNotePresenterImpl get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideMakeNotePresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeNotePresenterImpl> create(MakeNoteModule module) {
    return new MakeNoteModule_ProvideMakeNotePresenterImplFactory(module);
  }
}
