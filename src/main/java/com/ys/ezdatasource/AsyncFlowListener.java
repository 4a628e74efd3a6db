package com.ys.ezdatasource;

/** Receives the cached result of a data request first, when there is one, then the server's. */
public interface AsyncFlowListener<T> extends AsyncListener<T> {
}
