package com.hikvision.hikconnect.network.restful.exception;

/** A request to the server failed: the server's error code, or NO_ANSWER. */
public class YSNetSDKException extends Exception {
    /** The server could not be reached or its answer could not be read. */
    public static final int NO_ANSWER = -1;

    private final int errorCode;

    public YSNetSDKException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
