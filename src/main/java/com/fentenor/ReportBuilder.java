package com.fentenor;

import android.content.Context;
import android.os.Build;

import com.fentenor.adhocsdk.AdhocTracker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds tracker records and the upload payload: the device summary, the custom params and the
 * records of one client.
 */
public class ReportBuilder {
    private static final ReportBuilder INSTANCE = new ReportBuilder();

    private final LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
    private JSONObject summary;

    public static ReportBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Params sent with every record.
     */
    public LinkedHashMap<String, String> getCustomParams() {
        return customParams;
    }

    /**
     * Built once the SDK has a context; null before.
     */
    public synchronized JSONObject getSummary() {
        Context context = AdhocTracker.sAdhocContext;
        if (summary == null && context != null) {
            try {
                JSONObject s = new JSONObject();
                s.put("_app_key", AdhocTracker.APPKEY);
                s.put("_package", context.getPackageName());
                s.put("_app_version", AdhocUtils.getAppVersionName(context));
                s.put("_os_version", AdhocUtils.getSystemVersion());
                s.put("_model", Build.MODEL);
                s.put("_network", NetworkStateUtils.getNetworkStatus(context));
                summary = s;
            } catch (Throwable t) {
                AdhocLogger.logError(t);
            }
        }
        return summary;
    }

    /**
     * One record for the flags handshake, carrying the comma-separated experiment ids.
     */
    public JSONArray trackHandshake(String key, Number value, String experimentIds) {
        JSONArray ids = new JSONArray();
        for (String id : experimentIds.split(",")) ids.put(id);
        return record(key, value, ids);
    }

    /**
     * One record carrying the ids of the given experiments, as ids or as experiment JSON.
     */
    public JSONArray trackExperiments(String key, Number value, JSONArray experiments) {
        JSONArray ids = new JSONArray();
        for (int i = 0; experiments != null && i < experiments.length(); i++) {
            JSONObject experiment = experiments.optJSONObject(i);
            ids.put(experiment != null ? experiment.optString("id") : experiments.optString(i));
        }
        return record(key, value, ids);
    }

    private JSONArray record(String key, Number value, JSONArray experimentIds) {
        JSONArray records = new JSONArray();
        try {
            JSONObject record = new JSONObject();
            record.put("key", key);
            record.put("value", value);
            record.put("timestamp", AdhocUtils.currentTimeSeconds());
            record.put("experiment_ids", experimentIds);
            records.put(record);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
        return records;
    }

    /**
     * The upload body for one client's records; null when no record parses.
     */
    public JSONObject buildStatsPayload(List<String> records, Map<String, String> customParams, String clientId) {
        JSONArray stats = new JSONArray();
        for (String record : records) {
            try {
                stats.put(new JSONObject(record));
            } catch (Throwable t) {
                AdhocLogger.logError(t);
            }
        }
        if (stats.length() == 0) return null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("client_id", clientId);
            JSONObject s = getSummary();
            payload.put("summary", s == null ? new JSONObject() : new JSONObject(s.toString()));
            payload.put("custom", new JSONObject(customParams == null ? new LinkedHashMap<String, String>() : customParams));
            payload.put("stats", stats);
            return payload;
        } catch (Throwable t) {
            AdhocLogger.logError(t);
            return null;
        }
    }
}
