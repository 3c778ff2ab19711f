package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The external reward guide's config as stored with the feature config; nothing reads its keys
 * yet. parse returns null for empty or malformed input.
 */
public class ExternalRewardGuideConfig {

    private ExternalRewardGuideConfig() {
    }

    public static ExternalRewardGuideConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            new JSONObject(json);
            return new ExternalRewardGuideConfig();
        } catch (JSONException e) {
            return null;
        }
    }
}
