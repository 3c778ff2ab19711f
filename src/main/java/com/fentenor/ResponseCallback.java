package com.fentenor;

public interface ResponseCallback {
    void onSuccess(HttpRequest request, HttpResponse response);

    /**
     * response is null when no answer came.
     */
    void onFailed(HttpRequest request, HttpResponse response);
}
