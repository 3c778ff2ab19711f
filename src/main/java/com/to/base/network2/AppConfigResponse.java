package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's server config: the WeChat app id and key used for login. parse returns null for empty
 * or malformed input.
 */
public class AppConfigResponse {

    private String appId;
    private String appKey;

    public static AppConfigResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            AppConfigResponse response = new AppConfigResponse();
            response.appId = object.optString("appId");
            response.appKey = object.optString("appKey");
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
