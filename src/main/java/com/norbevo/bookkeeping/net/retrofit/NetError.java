package com.norbevo.bookkeeping.net.retrofit;

/**
 * Failure of a request, with a type telling what went wrong; getMessage() is the text shown to the
 * user.
 */
public class NetError extends Exception {

    /**
     * Type codes returned by getType(). XApi.getApiTransformer produces NoDataError, AuthError and
     * BusinessError.
     */
    public static final int ParseError = 0;   //数据解析异常
    public static final int NoConnectError = 1;   //无连接异常
    public static final int AuthError = 2;   //用户验证异常
    public static final int NoDataError = 3;   //无数据返回异常
    public static final int BusinessError = 4;   //业务异常
    public static final int OtherError = 5;   //其他异常

    /**
     * Only a default, because both constructors overwrite it.
     */
    private int type = NoConnectError;

    /**
     * Wraps a thrown exception; its message becomes this error's message.
     */
    public NetError(Throwable exception, int type) {
        // exception must not be null. If its message is null, this error's message is null too.
        super(exception.getMessage(), exception);
        this.type = type;
    }

    public NetError(String detailMessage, int type) {
        super(detailMessage);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
