/*
 * Runtime-retained injection scope; a scoped binding is created once for each component instance
 * that carries it.
 */
package com.norbevo.bookkeeping.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
