package com.to.base.network2;

/**
 * Answer of a synchronous request: the HTTP status, whether the server accepted the request, and
 * the unwrapped payload.
 */
public class HttpResponse {

    public final int code;
    public final String body;
    private final boolean successful;

    HttpResponse(int code, boolean successful, String body) {
        this.code = code;
        this.successful = successful;
        this.body = body;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
