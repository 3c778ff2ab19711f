package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lottery activity's config: the ad code its page preloads. parse returns null for empty or
 * malformed input.
 */
public class LotteryActivityConfig {

    private String adCode;

    public static LotteryActivityConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            LotteryActivityConfig config = new LotteryActivityConfig();
            config.adCode = new JSONObject(json).optString("adCode");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAdCode() {
        return adCode;
    }
}
