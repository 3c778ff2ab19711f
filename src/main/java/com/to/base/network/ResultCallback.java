package com.to.base.network;

/**
 * Result of a plain HTTP request, delivered on the main thread.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(String errMsg);
}
