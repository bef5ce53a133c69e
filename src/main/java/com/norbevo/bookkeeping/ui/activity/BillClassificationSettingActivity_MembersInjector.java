/*
 * Supplies a BillClassificationSettingActivity with its Dagger-provided dependencies. The
 * presenter is passed to the base activity's injectP, and the settings adapter is taken from its
 * own provider. create and the constructor only store the two providers, so nothing is fetched
 * until injectMembers runs. That call must happen before the activity uses either field.
 */
package com.norbevo.bookkeeping.ui.activity;

import com.norbevo.bookkeeping.net.mvp.XActivity_MembersInjector;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationSettingAdapter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BillClassificationSettingActivity_MembersInjector implements MembersInjector<BillClassificationSettingActivity> {
  private final Provider<BillClassificationSettingPresenterImpl> pProvider;

  private final Provider<BillClassificationSettingAdapter> settingAdapterProvider;

  public BillClassificationSettingActivity_MembersInjector(
      Provider<BillClassificationSettingPresenterImpl> pProvider,
      Provider<BillClassificationSettingAdapter> settingAdapterProvider) {
    this.pProvider = pProvider;
    this.settingAdapterProvider = settingAdapterProvider;
  }

  public static MembersInjector<BillClassificationSettingActivity> create(
      Provider<BillClassificationSettingPresenterImpl> pProvider,
      Provider<BillClassificationSettingAdapter> settingAdapterProvider) {
    return new BillClassificationSettingActivity_MembersInjector(pProvider, settingAdapterProvider);
  }

  @Override
  public void injectMembers(BillClassificationSettingActivity instance) {
    // A null activity fails here with a NullPointerException before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to the base activity, so its injection is delegated to that
    // class's injector.
    XActivity_MembersInjector.injectP(instance, pProvider);
    instance.settingAdapter = settingAdapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter untouched; each call asks the provider again.
   */
  public static void injectSettingAdapter(BillClassificationSettingActivity instance,
      Provider<BillClassificationSettingAdapter> settingAdapterProvider) {
    instance.settingAdapter = settingAdapterProvider.get();
  }
}
