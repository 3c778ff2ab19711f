package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The withdraw module's server config. parse returns null for empty or malformed input.
 */
public class WithdrawConfig {

    private boolean showAppStatement;

    public static WithdrawConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            WithdrawConfig config = new WithdrawConfig();
            config.showAppStatement = new JSONObject(json).optInt("showAppStatement") == 1;
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isShowAppStatement() {
        return showAppStatement;
    }
}
