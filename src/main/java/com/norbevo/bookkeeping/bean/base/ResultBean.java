package com.norbevo.bookkeeping.bean.base;

import com.norbevo.bookkeeping.net.retrofit.IModel;

/**
 * Envelope of every API answer: code 200 is success (data may be null for writes), 401 means not
 * signed in, any other code is a business error described by message. Gson fills it by field
 * name.
 */
public class ResultBean<T> implements IModel {

    /**
     * An int, so it stays 0 when the answer has no code field; isNull relies on that.
     */
    private int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String getErrorMsg() {
        return message;
    }

    /**
     * A failure code other than "not signed in"; an answer with no envelope counts as isNull
     * instead.
     */
    @Override
    public boolean isBizError() {
        // 401 is excluded here so that answer is reported only as an auth error, never as both.
        return code != 200 && code != 401 && !isNull();
    }

    /**
     * True when the answer carried no envelope at all (no code, message or data).
     */
    @Override
    public boolean isNull() {
        return code == 0 && message == null && data == null;
    }

    @Override
    public boolean isAuthError() {
        return code == 401;
    }
}
