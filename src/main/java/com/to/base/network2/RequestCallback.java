package com.to.base.network2;

/**
 * The one callback of the backend client. Both methods are called on the main thread: onSuccess
 * with the answer's payload, onFailure with the business or transport error code and its message.
 */
public interface RequestCallback<T> {

    void onSuccess(int code, T data);

    void onFailure(int code, String msg);
}
