/*
 * Dagger component for SmallReportActivity. It is built from SmallReportModule plus
 * ApplicationComponent's exposed bindings, under the @PerActivity scope.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.SmallReportModule;
import com.norbevo.bookkeeping.ui.activity.SmallReportActivity;

import dagger.Component;

/**
 * @description: 小报表界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SmallReportModule.class)
public interface SmallReportComponent {

    /**
     * Populates the activity's injected members, so call it before any of them is read.
     */
    void inject(SmallReportActivity activity);
}
