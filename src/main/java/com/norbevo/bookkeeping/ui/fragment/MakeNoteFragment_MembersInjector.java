/*
 * Fills a MakeNoteFragment's injected fields from two Providers. injectMembers first passes the
 * presenter provider to XLazyFragment_MembersInjector.injectP and then sets makeNoteAdapter from
 * the adapter provider.
 */
package com.norbevo.bookkeeping.ui.fragment;

import com.norbevo.bookkeeping.net.mvp.XLazyFragment_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.MakeNoteFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MakeNoteFragment_MembersInjector implements MembersInjector<MakeNoteFragment> {
  private final Provider<MakeNoteFragmentPresenterImpl> pProvider;

  private final Provider<MakeNoteAdapter> makeNoteAdapterProvider;

  public MakeNoteFragment_MembersInjector(
      Provider<MakeNoteFragmentPresenterImpl> pProvider,
      Provider<MakeNoteAdapter> makeNoteAdapterProvider) {
    this.pProvider = pProvider;
    this.makeNoteAdapterProvider = makeNoteAdapterProvider;
  }

  public static MembersInjector<MakeNoteFragment> create(
      Provider<MakeNoteFragmentPresenterImpl> pProvider,
      Provider<MakeNoteAdapter> makeNoteAdapterProvider) {
    return new MakeNoteFragment_MembersInjector(pProvider, makeNoteAdapterProvider);
  }

  @Override
  public void injectMembers(MakeNoteFragment instance) {
    // A null fragment fails here with this message before either provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    // get() runs once per injection, so whether each fragment gets its own adapter depends on how
    // that provider is scoped.
    instance.makeNoteAdapter = makeNoteAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and skips the presenter step that injectMembers performs.
   */
  public static void injectMakeNoteAdapter(MakeNoteFragment instance,
      Provider<MakeNoteAdapter> makeNoteAdapterProvider) {
    instance.makeNoteAdapter = makeNoteAdapterProvider.get();
  }
}
