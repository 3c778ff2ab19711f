package com.lib.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Objects to JSON and back, with Gson. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** null when the text is null or is not JSON of that type. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
