package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app statement shown once at start: its text and the agreement and privacy links. parse
 * returns null for empty or malformed input.
 */
public class AppStatementConfig {

    private String userAgreementUrl;
    private String privacyPolicyUrl;
    private String detail;

    public static AppStatementConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            AppStatementConfig config = new AppStatementConfig();
            config.userAgreementUrl = object.optString("userAgreementUrl");
            config.privacyPolicyUrl = object.optString("privacyPolicyUrl");
            config.detail = object.optString("detail");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getDetail() {
        return detail;
    }
}
