/*
 * Fragment-scoped component, marked PerFragment, that depends on ApplicationComponent and fills a
 * BillFragment's injected members from BillFragmentModule bindings.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerFragment;
import com.norbevo.bookkeeping.injector.modules.BillFragmentModule;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {BillFragmentModule.class}
)
public interface BillFragmentComponent {
    void inject(BillFragment billFragment);
}
