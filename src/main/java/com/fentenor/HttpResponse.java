package com.fentenor;

public class HttpResponse {
    private final int code;
    private final ResponseBody body;

    HttpResponse(int code, String body) {
        this.code = code;
        this.body = new ResponseBody(body);
    }

    public ResponseBody getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
