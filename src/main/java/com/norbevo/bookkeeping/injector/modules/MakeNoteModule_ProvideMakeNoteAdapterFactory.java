/*
 * Forwards each get() to MakeNoteModule.provideMakeNoteAdapter(), giving Dagger a
 * Factory<MakeNoteAdapter> tied to the activity-level module.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MakeNoteModule_ProvideMakeNoteAdapterFactory implements Factory<MakeNoteAdapter> {
  private final MakeNoteModule module;

  public MakeNoteModule_ProvideMakeNoteAdapterFactory(MakeNoteModule module) {
    this.module = module;
  }

  @Override
  public MakeNoteAdapter get() {
    // Rejects a null adapter with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideMakeNoteAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<MakeNoteAdapter> create(MakeNoteModule module) {
    return new MakeNoteModule_ProvideMakeNoteAdapterFactory(module);
  }
}
