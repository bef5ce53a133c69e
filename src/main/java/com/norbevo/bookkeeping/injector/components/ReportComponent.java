/*
 * Dagger component injecting ReportActivity. It is scoped @PerActivity, with its bindings supplied
 * by ReportModule and by the ApplicationComponent dependency.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.ReportModule;
import com.norbevo.bookkeeping.ui.activity.ReportActivity;

import dagger.Component;

/**
 * @description: 报表界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ReportModule.class)
public interface ReportComponent {
    /**
     * Fills the report activity's injected members, which stay unset until this has run.
     */
    void inject(ReportActivity activity);
}
