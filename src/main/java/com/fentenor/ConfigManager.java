/*
 * Keeps the SDK's remote configuration in one lazily created instance. The configuration starts
 * from RemoteConfig defaults, and the last pull time is read back from SpHelper. pullConfig
 * requests the per-app config without blocking. On success, handleConfigResponse parses and
 * applies the config, saves the pull time, tracks an event and passes the refresh interval to
 * AppState. isPullDue decides whether another pull is needed, and getConfig exposes the current
 * config to other SDK code.
 */
package com.fentenor;

import com.fentenor.adhocsdk.AdhocTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管控config模块封装类
 */
public class ConfigManager {
    /**
     * Replaced as a whole on each successful pull, so readers see either the defaults or the most
     * recently parsed config.
     */
    private RemoteConfig config;
    /**
     * Wall-clock milliseconds of the last successful pull. It is persisted so the daily check
     * works across restarts, and it is 0 when no pull has ever been saved.
     */
    private long lastPullTime;

    private ConfigManager() {
        config = RemoteConfig.getDefault();
        lastPullTime = SpHelper.getLong("config_last_pull_data_time", 0);
    }

    private static class ConfigHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so the instance is built
         * once, at first use, under the JVM's class-initialization guarantee.
         */
        private static final ConfigManager INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return ConfigHolder.INSTANCE;
    }

    private void handleConfigResponse(HttpResponse response) throws JSONException {
        String string = response.getBody().string();
        AdhocLogger.logInfoLong("Config_Tag", "doAfterSuccess = " + string);
        JSONObject configObj = new JSONObject(string);
        config = RemoteConfig.parse(configObj);
        config.apply();
        // The pull time is saved only after parsing and applying succeed, so a malformed body
        // leaves the next pull due.
        saveLastPullTime();
        AdhocTracker.track("Event-GET_SDK_CONFIG", 1);
        applyConfigSettings();//拉取成功要应用一次
    }

    private void saveLastPullTime() {
        lastPullTime = System.currentTimeMillis();
        SpHelper.putLong("config_last_pull_data_time", lastPullTime);
    }

    public void pullConfig() {
        String appKey = AdhocTracker.APPKEY;
        // Without an app key no URL can be built, so the pull is skipped silently.
        if (appKey == null) return;

        String configUrl = "https://cdn-api.analytics-vendor.example/apps/{app_id}/sdk_config".replace("{app_id}", appKey);
        HttpRequest request = HttpRequest.newBuilder()
                .url(configUrl)
                .build();

        HttpClient.getInstance().execute(request, new ResponseCallback() {
            @Override
            public void onSuccess(HttpRequest request, HttpResponse response) {
                if (null == response) return;
                try {
                    handleConfigResponse(response);
                } catch (Throwable t) {
                    AdhocLogger.logError(t);
                }
            }

            @Override
            public void onFailed(HttpRequest request, HttpResponse response) {

            }
        });
    }

    /**
     * 应用到SDK中各个配置
     */
    public void applyConfigSettings() {
        long updateInterval = config.refreshIntervalMs;
        // A zero or negative interval leaves AppState's existing limit unchanged.
        if (updateInterval > 0) {
            AppState.setTimeLimit(AdhocTracker.sAdhocContext, updateInterval);
        }
    }


    public boolean isPullDue() {
        long cha = System.currentTimeMillis() - lastPullTime;
        AdhocLogger.logInfoLong("ConfigFile", "cha = " + cha + "ConfigIntervalTime = 86400000");
        // A pull is due once 86,400,000 ms (24 hours) have passed since the last one, or whenever
        // AdhocLog is enabled. For example, a lastPullTime of 0 makes any current clock value
        // exceed the limit.
        return cha >= 86400000L || AdhocLog.isEnabled();
    }

    public RemoteConfig getConfig() {
        return config;
    }
}
