package com.ys.ezdatasource;

import android.os.Handler;
import android.os.Looper;

import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A request for data that may come from a local cache (rawLocal) or from the server (rawRemote). The
 * asynchronous calls run on mExecutor and report on the main thread.
 */
public abstract class BaseDataRequest<T> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected final Executor mExecutor = EXECUTOR;

    public abstract T get() throws Throwable;

    /** The server's value; any failure other than a YSNetSDKException is turned into one. */
    public T remote() throws YSNetSDKException {
        try {
            return wrap(rawRemote(null));
        } catch (Throwable e) {
            throw asNetException(e);
        }
    }

    private static YSNetSDKException asNetException(Throwable e) {
        return e instanceof YSNetSDKException ? (YSNetSDKException) e
                : new YSNetSDKException(String.valueOf(e), YSNetSDKException.NO_ANSWER);
    }

    public abstract T rawLocal(T rawValue);

    public abstract T rawRemote(T rawValue) throws Throwable;

    public abstract T localRemote() throws YSNetSDKException;

    public abstract T remoteLocal() throws YSNetSDKException;

    public abstract void asyncGet(AsyncListener<T> listener);

    public abstract void asyncGet(AsyncFlowListener<T> listener);

    public abstract void asyncRemote(AsyncListener<T> listener);

    protected T wrap(T value) {
        return value;
    }

    protected void runOnUiThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /** Runs get() and reports its result, or its failure, to the listener. */
    protected class AsyncGetRunnable implements Runnable {
        protected final AsyncListener<T> listener;

        public AsyncGetRunnable(AsyncListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                deliver(get(), From.REMOTE);
            } catch (Throwable e) {
                fail(asNetException(e));
            }
        }

        protected void deliver(T result, From from) {
            runOnUiThread(() -> listener.onResult(result, from));
        }

        protected void fail(YSNetSDKException e) {
            runOnUiThread(() -> listener.onError(e));
        }
    }

    /** Reports the cached value first, when there is one, then the server's. */
    protected class AsyncFlowGetRunnable extends AsyncGetRunnable {
        public AsyncFlowGetRunnable(AsyncFlowListener<T> listener) {
            super(listener);
        }

        @Override
        public void run() {
            T local = rawLocal(null);
            if (local != null) {
                deliver(local, From.LOCAL);
            }
            try {
                deliver(remote(), From.REMOTE);
            } catch (YSNetSDKException e) {
                fail(e);
            }
        }
    }
}
