/*
 * A second runtime-retained injection scope, separate from PerActivity, carried by the bill
 * fragment's component.
 */
package com.norbevo.bookkeeping.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
