package com.ys.ezdatasource;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

/** Receives the result of an asynchronous data request on the main thread. */
public interface AsyncListener<T> {
    void onResult(T result, From from);

    void onError(YSNetSDKException e);
}
