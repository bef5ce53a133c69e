/*
 * Factory that yields BillClassificationSettingPresenterImpl through the settings module's
 * provider method and checks that the result is non-null.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.presenter.impl.BillClassificationSettingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillClassificationSettingModule_ProvideBillClassificationSettingPresenterImplFactory implements Factory<BillClassificationSettingPresenterImpl> {
  private final BillClassificationSettingModule module;

  public BillClassificationSettingModule_ProvideBillClassificationSettingPresenterImplFactory(BillClassificationSettingModule module) {
    this.module = module;
  }

  /**
   * Each invocation delegates to the module again, so separate get() calls give separate
   * presenters. A null value throws NullPointerException with the message shown.
   */
  @Override 
  public BillClassificationSettingPresenterImpl get() {  
    return Preconditions.checkNotNull(
        module.provideBillClassificationSettingPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returning the instance typed as Factory.
   */
  public static Factory<BillClassificationSettingPresenterImpl> create(BillClassificationSettingModule module) {
    return new BillClassificationSettingModule_ProvideBillClassificationSettingPresenterImplFactory(module);
  }
}
