/*
 * Sets a MakeNoteActivity's presenter during injection, using the provider passed in at
 * construction.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.MakeNotePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeNoteActivity_MembersInjector implements MembersInjector<MakeNoteActivity> {
  private final Provider<MakeNotePresenterImpl> pProvider;

  public MakeNoteActivity_MembersInjector(Provider<MakeNotePresenterImpl> pProvider) {
    this.pProvider = pProvider;
  }

  public static MembersInjector<MakeNoteActivity> create(
      Provider<MakeNotePresenterImpl> pProvider) {
    return new MakeNoteActivity_MembersInjector(pProvider);
  }

  @Override
  public void injectMembers(MakeNoteActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting the presenter field is handed to XActivity_MembersInjector.injectP, which receives
    // the provider itself.
    XActivity_MembersInjector.injectP(instance, pProvider);
  }
}
