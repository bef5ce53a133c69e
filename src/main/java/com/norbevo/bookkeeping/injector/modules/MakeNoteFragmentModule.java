/*
 * Binds the presenter and list adapter used by MakeNoteFragment. The module is created with that
 * fragment, and each provide method builds a new object with its no-argument constructor.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.MakeNoteFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;
import com.norbevo.bookkeeping.ui.fragment.MakeNoteFragment;

import dagger.Provides;

@dagger.Module
public class MakeNoteFragmentModule
{
    private MakeNoteFragment mView;

    public MakeNoteFragmentModule(MakeNoteFragment view)
    {
        mView = view;
    }

    @PerActivity
    @Provides
    public MakeNoteFragmentPresenterImpl provideMakeNoteFragmentPresenterImpl()
    {
        return new MakeNoteFragmentPresenterImpl();
    }

    /**
     * MakeNoteModule also binds MakeNoteAdapter, so installing both modules in one component makes
     * Dagger report a duplicate binding.
     */
    @PerActivity
    @Provides
    public MakeNoteAdapter provideMakeNoteAdapter()
    {
        return new MakeNoteAdapter();
    }
}
