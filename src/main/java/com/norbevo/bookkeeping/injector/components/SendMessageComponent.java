/*
 * Dagger component that injects SendMessageActivity. It uses SendMessageModule and the
 * ApplicationComponent dependency, and its scoped objects are kept per component instance.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.SendMessageModule;
import com.norbevo.bookkeeping.ui.activity.SendMessageActivity;

import dagger.Component;

/**
 * @description: 发送消息界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = SendMessageModule.class)
public interface SendMessageComponent {
    /**
     * Fills the activity's injected fields, which remain unassigned until this method runs.
     */
    void inject(SendMessageActivity activity);
}
