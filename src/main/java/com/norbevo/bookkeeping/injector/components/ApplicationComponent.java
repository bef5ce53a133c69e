/*
 * Singleton-scoped root component built from ApplicationModule. The activity and fragment
 * components list it as their dependency, and getContext exposes its Context to them.
 */
package com.norbevo.bookkeeping.injector.components;

import android.content.Context;

import com.norbevo.bookkeeping.injector.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 程序Component，作用为提供单实例对象
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    Context getContext();
}
