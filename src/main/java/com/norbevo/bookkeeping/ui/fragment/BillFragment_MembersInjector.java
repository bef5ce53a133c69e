/*
 * Fills a BillFragment's presenter and bill adapter from the providers given to create or to the
 * constructor.
 */
package com.norbevo.bookkeeping.ui.fragment;

import com.norbevo.bookkeeping.net.mvp.XLazyFragment_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.BillFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects the presenter through the base fragment's injector, then injects the bill adapter field
 * directly.
 */
public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  /**
   * Supplies the presenter, which is handed to the lazy base fragment's injector.
   */
  private final Provider<BillFragmentPresenterImpl> pProvider;

  /**
   * Each injection makes one get() call on this provider for the adapter field.
   */
  private final Provider<BillAdapter> billAdapterProvider;

  public BillFragment_MembersInjector(Provider<BillFragmentPresenterImpl> pProvider,
      Provider<BillAdapter> billAdapterProvider) {
    this.pProvider = pProvider;
    this.billAdapterProvider = billAdapterProvider;
  }

  public static MembersInjector<BillFragment> create(Provider<BillFragmentPresenterImpl> pProvider,
      Provider<BillAdapter> billAdapterProvider) {
    return new BillFragment_MembersInjector(pProvider, billAdapterProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    // A null fragment fails here, before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.billAdapter = billAdapterProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the presenter untouched.
   */
  public static void injectBillAdapter(BillFragment instance,
      Provider<BillAdapter> billAdapterProvider) {
    instance.billAdapter = billAdapterProvider.get();
  }
}
