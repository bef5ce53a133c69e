/*
 * Contract for models reporting an error message, emptiness and error kinds.
 */
package com.norbevo.bookkeeping.net.retrofit;

public interface IModel {
    String getErrorMsg();

    boolean isBizError();

    boolean isNull();

    boolean isAuthError();
}
