/*
 * Dagger component that fills the injected members of MakeNoteActivity. It is scoped @PerActivity
 * and takes its bindings from MakeNoteModule and from what ApplicationComponent exposes.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.MakeNoteModule;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;

import dagger.Component;

/**
 * @description: 记账界面的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MakeNoteModule.class)
public interface MakeNoteComponent {

    /**
     * Populates the activity's injected fields, so the activity must call this before it uses any
     * of them.
     */
    void inject(MakeNoteActivity activity);
}
