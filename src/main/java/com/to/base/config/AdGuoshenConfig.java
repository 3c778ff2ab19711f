package com.to.base.config;

import org.json.JSONObject;

/**
 * The on/off switch of "config_ad_guoshen".
 */
public class AdGuoshenConfig {
    public boolean enabled;

    public static AdGuoshenConfig parse(String s) {
        AdGuoshenConfig config = new AdGuoshenConfig();
        try {
            config.enabled = new JSONObject(s).optInt("switch") == 1;
        } catch (Exception e) {
        }
        return config;
    }
}
