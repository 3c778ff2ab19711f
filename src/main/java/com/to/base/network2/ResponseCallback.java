package com.to.base.network2;

/**
 * Listener for the user-state request and for every answer the client receives.
 */
public interface ResponseCallback {

    void onResponse(int serverType, Object body);

    void onError(int serverType, String body);
}
