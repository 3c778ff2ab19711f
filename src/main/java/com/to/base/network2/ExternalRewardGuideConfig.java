package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The external reward guide's config as stored with the feature config: the coins its popup
 * outside the app brings in ("reward"). parse returns null for empty or malformed input.
 */
public class ExternalRewardGuideConfig {

    private int reward;

    private ExternalRewardGuideConfig() {
    }

    public static ExternalRewardGuideConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            ExternalRewardGuideConfig config = new ExternalRewardGuideConfig();
            config.reward = new JSONObject(json).optInt("reward");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public int getReward() {
        return reward;
    }
}
