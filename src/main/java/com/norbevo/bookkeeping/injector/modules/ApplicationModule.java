/*
 * Dagger module that holds the application object and exposes its application context as a Context
 * binding for injection elsewhere.
 */
package com.norbevo.bookkeeping.injector.modules;

import android.content.Context;

import com.norbevo.bookkeeping.application.MyApplication;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * @description: mApplication的module
 * @packagename: com.norbevo.bookkeeping.injector.modules
 */
@dagger.Module
public class ApplicationModule {
    private final MyApplication mApplication;

    public ApplicationModule(MyApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
