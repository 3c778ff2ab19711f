package com.to.base.network2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.to.base.common.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The backend client (it also keeps the user id, hence its name). Each call posts its parameters
 * as a JSON object to {base URL}api/{method} over OkHttp; the server answers
 * {"code":0,"msg":..,"data":..}. The payload (data as text) goes to onSuccess, a non-zero code, an
 * HTTP error or an I/O error (code -1) to onFailure, always on the main thread.
 * The base URL is the setting "sp_key_debug_server_url" in the debug preferences "sp_name_debug",
 * next to the server type; it defaults to this machine.
 */
public class UserIdStore {

    /** 1 test, 2 gray, 3 production. */
    public static int serverType;
    public static String appId;
    public static String channel;
    private static String userId;

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<ResponseCallback> listeners = new CopyOnWriteArrayList<>();

    public static void init(String appKey, int serverType, String channel) {
        UserIdStore.appId = appKey;
        UserIdStore.serverType = serverType;
        UserIdStore.channel = channel;
    }

    public static void saveUserId(String id) {
        userId = id;
    }

    /** The id the backend knows this user by. */
    public static String getAppUserId() {
        return userId;
    }

    public static boolean isProductionEnv() {
        return serverType == 3;
    }

    /** Told of every answer: the payload of a success, the message of a failure. */
    public static void addListener(ResponseCallback listener) {
        listeners.add(listener);
    }

    static String baseUrl() {
        String url = SpUtils.getInstance("sp_name_debug").getString("sp_key_debug_server_url", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** A method under the given path, e.g. ("api/", "addAppGold", ...). */
    public static void request(String path, String method, Map<String, Object> params, RequestCallback<String> callback) {
        Request request = new Request.Builder().url(baseUrl() + path + method)
                .post(RequestBody.create(JSON, new JSONObject(params).toString())).build();
        enqueue(request, callback);
    }

    /** The user's state: whether the backend sees them for the first time, and their online time. */
    public static void request(String appKey, String userId, final ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appKey);
        params.put("userId", TextUtils.isEmpty(userId) ? getAppUserId() : userId);
        api("getUserState", params, new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                callback.onResponse(serverType, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(serverType, msg);
            }
        });
    }

    /** Reports a behaviour event on behalf of the given user id or token. */
    public static void report(String identity, RequestParams event, RequestCallback<String> callback) {
        Map<String, Object> params = event.toParams();
        params.put("token", identity);
        api("report", userParams(), params, callback);
    }

    /** The app's server config (the WeChat app id and key). */
    public static void fetchUserId(RequestCallback<String> callback) {
        api("getAppConfig", userParams(), callback);
    }

    public static void requestUserInfo(RequestCallback<String> callback) {
        api("getUserInfo", userParams(), callback);
    }

    public static void claimCoins(String appId, String subId, String coins, RequestCallback<String> callback) {
        Map<String, Object> params = userParams();
        params.put("appId", appId);
        params.put("subId", subId);
        params.put("coins", coins);
        api("claimCoins", params, callback);
    }

    public static void requestWithdrawConfig(String appId, String subId, RequestCallback<String> callback) {
        api("getWithdrawTiers", tierParams(appId, subId), callback);
    }

    public static void requestExtraWithdrawConfig(String appId, String subId, RequestCallback<String> callback) {
        api("getExtraWithdrawTiers", tierParams(appId, subId), callback);
    }

    public static void getLotteryConfig(RequestCallback<String> callback) {
        api("getLotteryConfig", userParams(), callback);
    }

    public static void getWithdrawConfig(RequestCallback<String> callback) {
        api("getWithdrawConfig", userParams(), callback);
    }

    public static void getRedPacketConfig(RequestCallback<String> callback) {
        api("getRedPacketConfig", userParams(), callback);
    }

    public static void getWithdrawInfo(String userId, RequestCallback<String> callback) {
        Map<String, Object> params = userParams();
        params.put("userId", userId);
        api("getWithdrawInfo", params, callback);
    }

    /** Claims a red packet of the given amount. */
    public static void postReward(String userId, String amount, int type, RequestCallback<String> callback) {
        Map<String, Object> params = userParams();
        params.put("userId", userId);
        params.put("amount", amount);
        params.put("type", type);
        api("postReward", params, callback);
    }

    /** One page (from 1) of the user's withdraw records. */
    public static void queryRecords(String userId, String sessionKey, int page, RequestCallback<String> callback) {
        Map<String, Object> params = userParams();
        params.put("userId", userId);
        params.put("sessionKey", sessionKey);
        params.put("page", page);
        api("queryRecords", params, callback);
    }

    /** Applies for the withdraw tier that takes the given gold; the answer is the new record. */
    public static void applyWithdraw(String userId, String sessionKey, String gold, RequestCallback<String> callback) {
        Map<String, Object> params = userParams();
        params.put("userId", userId);
        params.put("sessionKey", sessionKey);
        params.put("gold", gold);
        api("applyWithdraw", params, callback);
    }

    public static void bindWxAccount(String userId, String userType, String headImgUrl, String nickname,
                                     String openId, String unionId, int sex, RequestCallback<String> callback) {
        Map<String, Object> params = userParams();
        params.put("userId", userId);
        params.put("userType", userType);
        params.put("headImgUrl", headImgUrl);
        params.put("nickname", nickname);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("sex", sex);
        api("bindWxAccount", params, callback);
    }

    /**
     * Synchronous, for a caller already off the main thread. Null on an I/O error.
     */
    public static HttpResponse getCosCredentials() {
        Request request = new Request.Builder().url(baseUrl() + "api/getCosCredentials")
                .post(RequestBody.create(JSON, new JSONObject(userParams()).toString())).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            Answer answer = Answer.read(response);
            return new HttpResponse(response.code(), answer.ok, answer.data);
        } catch (IOException e) {
            return null;
        }
    }

    /** Runs the tasks together; see MergedRequest. */
    public static MergedRequest merge(RequestTask... tasks) {
        return new MergedRequest(tasks);
    }

    /**
     * Requests run together: onSuccess gets every payload in task order once all have succeeded;
     * the first failure goes to onFail and ends the group.
     */
    public static class MergedRequest {
        private final RequestTask[] tasks;

        MergedRequest(RequestTask[] tasks) {
            this.tasks = tasks;
        }

        public void enqueue(final MultiRequestCallback<String> callback) {
            final String[] results = new String[tasks.length];
            final int[] left = {tasks.length};
            final boolean[] failed = {false};
            if (tasks.length == 0) {
                callback.onSuccess(Arrays.asList(results));
            }
            for (int i = 0; i < tasks.length; i++) {
                final int index = i;
                tasks[i].execute(new RequestCallback<String>() {
                    @Override
                    public void onSuccess(int code, String data) {
                        if (failed[0]) return;
                        results[index] = data;
                        if (--left[0] == 0) {
                            callback.onSuccess(Arrays.asList(results));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (failed[0]) return;
                        failed[0] = true;
                        callback.onFail(code, msg);
                    }
                });
            }
        }
    }

    private static Map<String, Object> userParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("channel", channel);
        params.put("userId", getAppUserId());
        return params;
    }

    private static Map<String, Object> tierParams(String appId, String subId) {
        Map<String, Object> params = userParams();
        params.put("appId", appId);
        params.put("subId", subId);
        return params;
    }

    private static void api(String method, Map<String, Object> params, RequestCallback<String> callback) {
        request("api/", method, params, callback);
    }

    private static void api(String method, Map<String, Object> base, Map<String, Object> params, RequestCallback<String> callback) {
        base.putAll(params);
        api(method, base, callback);
    }

    static void enqueue(Request request, final RequestCallback<String> callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new Answer(false, -1, String.valueOf(e.getMessage()), null), callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    deliver(Answer.read(response), callback);
                } catch (IOException e) {
                    deliver(new Answer(false, -1, String.valueOf(e.getMessage()), null), callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final Answer answer, final RequestCallback<String> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (ResponseCallback listener : listeners) {
                    if (answer.ok) {
                        listener.onResponse(serverType, answer.data);
                    } else {
                        listener.onError(serverType, answer.msg);
                    }
                }
                if (callback == null) return;
                if (answer.ok) {
                    callback.onSuccess(answer.code, answer.data);
                } else {
                    callback.onFailure(answer.code, answer.msg);
                }
            }
        });
    }

    /** One answer, unwrapped: ok, its code, message and payload text. */
    private static class Answer {
        final boolean ok;
        final int code;
        final String msg;
        final String data;

        Answer(boolean ok, int code, String msg, String data) {
            this.ok = ok;
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Answer read(Response response) throws IOException {
            String body = response.body() != null ? response.body().string() : "";
            try {
                JSONObject json = new JSONObject(body);
                int code = json.optInt("code", response.code());
                Object data = json.opt("data");
                return new Answer(response.isSuccessful() && code == 0, code, json.optString("msg"),
                        data == null || data == JSONObject.NULL ? null : data.toString());
            } catch (JSONException e) {
                return new Answer(false, response.code(), "HTTP " + response.code(), null);
            }
        }
    }
}
