/*
 * Runtime exception carrying a numeric error code; isTokenExpried is true only for code 401.
 */
package com.norbevo.bookkeeping.net.retrofit;

public class ApiException extends RuntimeException {
    private int mErrorCode;

    public ApiException(int errorCode,String msg) {
        super(msg);
        mErrorCode = errorCode;
    }

    public boolean isTokenExpried() {
        return mErrorCode == 401;
    }
}
