/*
 * Dagger component for MakeNoteFragment, built from MakeNoteFragmentModule plus the bindings
 * ApplicationComponent exposes. It carries the @PerActivity scope even though it serves a
 * fragment.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.injector.modules.MakeNoteFragmentModule;
import com.norbevo.bookkeeping.ui.fragment.MakeNoteFragment;

import dagger.Component;

/**
 * @description: 记账fragment的component
 * @packagename: com.norbevo.bookkeeping.injector.components
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MakeNoteFragmentModule.class)
public interface MakeNoteFragmentComponent {

    /**
     * Sets the fragment's injected fields, so any code that reads those fields must run after this
     * call.
     */
    void inject(MakeNoteFragment fragment);
}
