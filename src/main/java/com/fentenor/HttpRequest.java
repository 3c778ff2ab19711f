package com.fentenor;

/**
 * A GET, or a POST when it has a body. "gzip" encoding compresses the body.
 */
public class HttpRequest {
    private String url;
    private String encoding;
    private String body;

    public static HttpRequest newBuilder() {
        return new HttpRequest();
    }

    public HttpRequest url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest encoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    public HttpRequest body(String body) {
        this.body = body;
        return this;
    }

    public HttpRequest build() {
        if (url == null) throw new IllegalStateException("url == null");
        return this;
    }

    String getUrl() {
        return url;
    }

    String getEncoding() {
        return encoding;
    }

    String getBody() {
        return body;
    }
}
