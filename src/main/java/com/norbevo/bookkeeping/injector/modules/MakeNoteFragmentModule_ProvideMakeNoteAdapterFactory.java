/*
 * Factory<MakeNoteAdapter> backed by MakeNoteFragmentModule. get() forwards to
 * provideMakeNoteAdapter() on the module passed in, not to MakeNoteModule's method of the same
 * name.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class MakeNoteFragmentModule_ProvideMakeNoteAdapterFactory implements Factory<MakeNoteAdapter> {
  private final MakeNoteFragmentModule module;

  public MakeNoteFragmentModule_ProvideMakeNoteAdapterFactory(MakeNoteFragmentModule module) {
    this.module = module;
  }

  @Override
  public MakeNoteAdapter get() {
    // Any null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMakeNoteAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeNoteAdapter> create(MakeNoteFragmentModule module) {
    return new MakeNoteFragmentModule_ProvideMakeNoteAdapterFactory(module);
  }
}
