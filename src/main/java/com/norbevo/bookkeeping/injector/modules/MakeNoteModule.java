/*
 * Dagger module for MakeNoteActivity that binds its presenter and a MakeNoteAdapter. Each is
 * created fresh by a no-argument constructor whenever its method is called.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.MakeNotePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;
import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;

import dagger.Provides;

@dagger.Module
public class MakeNoteModule
{
    //注入对象
    private MakeNoteActivity mView;

    public MakeNoteModule(MakeNoteActivity view)
    {
        mView = view;
    }


    @PerActivity
    @Provides
    public MakeNotePresenterImpl provideMakeNotePresenterImpl()
    {
        return new MakeNotePresenterImpl();
    }

    /**
     * MakeNoteFragmentModule binds the same adapter type, so the two modules must be installed in
     * separate components.
     */
    @PerActivity
    @Provides
    public MakeNoteAdapter provideMakeNoteAdapter()
    {
        return new MakeNoteAdapter();
    }

}
