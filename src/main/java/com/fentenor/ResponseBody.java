package com.fentenor;

/**
 * The whole body, already read as UTF-8.
 */
public class ResponseBody {
    private final String text;

    ResponseBody(String text) {
        this.text = text;
    }

    public String string() {
        return text;
    }
}
