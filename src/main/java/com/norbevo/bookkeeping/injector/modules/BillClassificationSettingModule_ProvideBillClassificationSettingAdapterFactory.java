/*
 * Factory that supplies BillClassificationSettingAdapter by calling
 * BillClassificationSettingModule and rejecting a null result.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.ui.adapter.BillClassificationSettingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillClassificationSettingModule_ProvideBillClassificationSettingAdapterFactory implements Factory<BillClassificationSettingAdapter> {
  private final BillClassificationSettingModule module;

  public BillClassificationSettingModule_ProvideBillClassificationSettingAdapterFactory(BillClassificationSettingModule module) {
    this.module = module;
  }

  /**
   * The module is called afresh on each get(), so every call returns a new adapter. A null return
   * throws NullPointerException carrying the message given.
   */
  @Override 
  public BillClassificationSettingAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideBillClassificationSettingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that wraps the module in this factory and returns it typed as Factory.
   */
  public static Factory<BillClassificationSettingAdapter> create(BillClassificationSettingModule module) {
    return new BillClassificationSettingModule_ProvideBillClassificationSettingAdapterFactory(module);
  }
}
