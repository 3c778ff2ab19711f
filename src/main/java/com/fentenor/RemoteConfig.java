package com.fentenor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK config that the server sends for an app.
 */
public class RemoteConfig {
    /**
     * How long fetched flags stay fresh; 0 or less keeps the current limit.
     */
    public long refreshIntervalMs;
    /**
     * Lowest app version the SDK runs for; empty allows every version.
     */
    public String minVersion = "";
    boolean wifiOnly;
    boolean realtime;
    boolean autoRender = true;

    public static RemoteConfig getDefault() {
        return new RemoteConfig();
    }

    public static RemoteConfig parse(JSONObject json) throws JSONException {
        RemoteConfig config = new RemoteConfig();
        config.refreshIntervalMs = json.optLong("refresh_interval_ms", 0);
        config.minVersion = json.optString("min_version", "");
        config.wifiOnly = json.optBoolean("wifi_only", false);
        config.realtime = json.optBoolean("realtime", false);
        config.autoRender = json.optBoolean("auto_render", true);
        return config;
    }

    /**
     * Sets how the tracker uploads: only on Wi-Fi, and at once instead of in timed batches.
     */
    public void apply() {
        TrackerUtils.setNetworkCheckRequired(wifiOnly);
        TrackerUtils.setTrackIntervalReset(realtime);
    }
}
