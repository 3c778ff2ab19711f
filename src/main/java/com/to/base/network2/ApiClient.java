package com.to.base.network2;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Fetches the remote feature config. The URL may be absolute or relative to the backend's base
 * URL; without one the backend's "config" is fetched. The answer is unwrapped like every other.
 */
public class ApiClient {

    public static void requestConfig(String url, RequestCallback<String> callback) {
        HttpUrl base = HttpUrl.get(UserIdStore.baseUrl());
        HttpUrl target = base.resolve(TextUtils.isEmpty(url) ? "config" : url);
        if (target == null) {
            callback.onFailure(-1, "bad config url: " + url);
            return;
        }
        UserIdStore.enqueue(new Request.Builder().url(target).get().build(), callback);
    }
}
