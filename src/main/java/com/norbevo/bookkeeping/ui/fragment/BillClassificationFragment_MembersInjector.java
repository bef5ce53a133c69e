/*
 * Dagger members injector that fills a BillClassificationFragment's presenter and adapter fields
 * from two providers. injectMembers rejects a null instance, hands the presenter to the base
 * class's injector and then sets classificationAdapter from its provider.
 */
package com.norbevo.bookkeeping.ui.fragment;

import com.norbevo.bookkeeping.net.mvp.XLazyFragment_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BillClassificationFragment_MembersInjector
    implements MembersInjector<BillClassificationFragment> {
  private final Provider<BillClassificationFragmentPresenterImpl> pProvider;

  private final Provider<BillClassificationAdapter> classificationAdapterProvider;

  public BillClassificationFragment_MembersInjector(
      Provider<BillClassificationFragmentPresenterImpl> pProvider,
      Provider<BillClassificationAdapter> classificationAdapterProvider) {
    this.pProvider = pProvider;
    this.classificationAdapterProvider = classificationAdapterProvider;
  }

  /**
   * Wraps the given providers in a new injector on each call.
   */
  public static MembersInjector<BillClassificationFragment> create(
      Provider<BillClassificationFragmentPresenterImpl> pProvider,
      Provider<BillClassificationAdapter> classificationAdapterProvider) {
    return new BillClassificationFragment_MembersInjector(pProvider, classificationAdapterProvider);
  }

  @Override
  public void injectMembers(BillClassificationFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // injectP belongs to the base fragment's injector, so the presenter field declared there is
    // filled from this provider.
    XLazyFragment_MembersInjector.injectP(instance, pProvider);
    instance.classificationAdapter = classificationAdapterProvider.get();
  }

  /**
   * Sets only the adapter, taking one instance from the provider per call.
   */
  public static void injectClassificationAdapter(BillClassificationFragment instance,
      Provider<BillClassificationAdapter> classificationAdapterProvider) {
    instance.classificationAdapter = classificationAdapterProvider.get();
  }
}
