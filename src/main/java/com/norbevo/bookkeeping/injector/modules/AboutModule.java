/*
 * Dagger module for the about screen. It keeps the activity it is given at construction and
 * supplies the about presenter to whichever component includes it.
 */
package com.norbevo.bookkeeping.injector.modules;

import com.norbevo.bookkeeping.injector.PerActivity;
import com.norbevo.bookkeeping.presenter.impl.AboutPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.AboutActivity;

import dagger.Provides;

/**
 * @description: 关于界面的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class AboutModule {

    private AboutActivity mView;

    public AboutModule(AboutActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public AboutPresenterImpl provideAboutPresenterImpl() {
        return new AboutPresenterImpl();
    }


}
