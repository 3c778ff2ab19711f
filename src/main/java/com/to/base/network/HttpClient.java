package com.to.base.network;

import android.os.Handler;
import android.os.Looper;

import com.to.base.common.SpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP GET over OkHttp. The body of a 2xx answer goes to onSuccess; any other status or an
 * I/O error goes to onFailure. Both are posted to the main thread.
 * Calls to the WeChat API host go to the setting "sp_key_debug_wx_api_url" in the debug
 * preferences "sp_name_debug", by default a WeChat stand-in on this machine.
 */
public class HttpClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String WX_API_URL = "https://api.weixin.qq.com/";
    private static final String DEFAULT_WX_API_URL = "http://127.0.0.1:18081/";

    public static void get(String url, final ResultCallback<String> callback) {
        CLIENT.newCall(new Request.Builder().url(resolve(url)).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final String msg = String.valueOf(e.getMessage());
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(msg);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String msg = "HTTP " + response.code();
                final String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(msg);
                        }
                    }
                });
            }
        });
    }

    private static String resolve(String url) {
        if (!url.startsWith(WX_API_URL)) {
            return url;
        }
        String base = SpUtils.getInstance("sp_name_debug").getString("sp_key_debug_wx_api_url", DEFAULT_WX_API_URL);
        return (base.endsWith("/") ? base : base + "/") + url.substring(WX_API_URL.length());
    }
}
