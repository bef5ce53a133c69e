/*
 * Component that fills a BillClassificationFragment's injected members from
 * BillClassificationFragmentModule bindings; it depends on ApplicationComponent and carries the
 * PerActivity scope, so its scoped bindings are cached per component instance.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.BillClassificationFragmentModule;
import com.norbevo.bookkeeping.ui.fragment.BillClassificationFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {BillClassificationFragmentModule.class}
)
public interface BillClassificationFragmentComponent {
    void inject(BillClassificationFragment billClassificationFragment);
}
