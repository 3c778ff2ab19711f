package com.fentenor;

import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the flags, experiments and visual changes the server gave this client. They are kept in
 * the SDK preferences, so the last ones apply at the next start until new ones come.
 */
public class ExperimentManager {
    private static final ExperimentManager INSTANCE = new ExperimentManager();

    private volatile Map<String, ExperimentFlag> flags = new LinkedHashMap<>();
    private volatile Map<String, Experiment> experiments = new LinkedHashMap<>();
    private volatile JSONObject visual = new JSONObject();

    public static ExperimentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the server for this client's flags; on success they replace the current ones and the
     * handshake event is tracked.
     */
    public boolean fetch() {
        if (AdhocTracker.APPKEY == null) return false;
        try {
            String url = "https://cdn-api.analytics-vendor.example/apps/{app_id}/experiment_flags?client_id="
                    .replace("{app_id}", AdhocTracker.APPKEY) + URLEncoder.encode(AdhocTracker.getClientId(), "UTF-8");
            HttpResponse response = HttpClient.getInstance().execute(HttpRequest.newBuilder().url(url).build());
            if (response == null || !response.isSuccessful()) return false;
            JSONObject json = new JSONObject(response.getBody().string());
            load(json.optJSONObject("flags"), json.optJSONArray("experiments"), json.optJSONObject("visual"));
            SpHelper.putString("adhoc_abtest_flags", String.valueOf(json.optJSONObject("flags")));
            SpHelper.putString("experiments", String.valueOf(json.optJSONArray("experiments")));
            SpHelper.putString("adhoc_abtest_flags_auto_visual", String.valueOf(json.optJSONObject("visual")));
        } catch (Throwable t) {
            AdhocLogger.logError(t);
            return false;
        }
        FlagRefresher.markFetched();
        StringBuilder ids = new StringBuilder();
        JSONArray idArray = getExperimentIds();
        for (int i = 0; i < idArray.length(); i++) {
            ids.append(i == 0 ? "" : ",").append(idArray.optString(i));
        }
        TrackerUtils.trackEventAsync("Event-GET_EXPERIMENT_FLAGS", 1, null, ids.toString());
        return true;
    }

    /**
     * Loads what the last fetch stored.
     */
    public void restore() {
        try {
            String f = SpHelper.getString("adhoc_abtest_flags", "");
            String e = SpHelper.getString("experiments", "");
            String v = SpHelper.getString("adhoc_abtest_flags_auto_visual", "");
            load(TextUtils.isEmpty(f) || "null".equals(f) ? null : new JSONObject(f),
                    TextUtils.isEmpty(e) || "null".equals(e) ? null : new JSONArray(e),
                    TextUtils.isEmpty(v) || "null".equals(v) ? null : new JSONObject(v));
        } catch (JSONException ex) {
            AdhocLogger.printException(ex);
        }
    }

    private void load(JSONObject flagJson, JSONArray experimentJson, JSONObject visualJson) {
        Map<String, ExperimentFlag> newFlags = new LinkedHashMap<>();
        for (Iterator<String> it = flagJson == null ? null : flagJson.keys(); it != null && it.hasNext(); ) {
            String name = it.next();
            JSONObject flag = flagJson.optJSONObject(name);
            newFlags.put(name, new ExperimentFlag(flag != null ? flag : new JSONObject()));
        }
        Map<String, Experiment> newExperiments = new LinkedHashMap<>();
        for (int i = 0; experimentJson != null && i < experimentJson.length(); i++) {
            Experiment experiment = new Experiment(experimentJson.optJSONObject(i));
            newExperiments.put(experiment.getId(), experiment);
        }
        flags = newFlags;
        experiments = newExperiments;
        visual = visualJson != null ? visualJson : new JSONObject();
        AdhocManager.getInstance().onExperimentsUpdated();
    }

    public Map<String, ExperimentFlag> getFlags() {
        return flags;
    }

    public Map<String, Experiment> getExperiments() {
        return experiments;
    }

    public JSONArray getExperimentIds() {
        JSONArray ids = new JSONArray();
        for (String id : experiments.keySet()) ids.put(id);
        return ids;
    }

    JSONObject getVisualData() {
        return visual;
    }

    /**
     * The flag's value in the type of defVal, or defVal when the flag is unknown or of another
     * kind.
     */
    public Object getFlagValue(String name, Object defVal) {
        ExperimentFlag flag = flags.get(name);
        Object value = flag == null ? null : flag.getValue();
        if (value == null || value == JSONObject.NULL) return defVal;
        if (defVal instanceof Integer) return value instanceof Number ? ((Number) value).intValue() : defVal;
        if (defVal instanceof Long) return value instanceof Number ? ((Number) value).longValue() : defVal;
        if (defVal instanceof Double) return value instanceof Number ? ((Number) value).doubleValue() : defVal;
        if (defVal instanceof Boolean) return value instanceof Boolean ? value : defVal;
        if (defVal instanceof String) return String.valueOf(value);
        return value;
    }

    public void reset() {
        load(null, null, null);
    }
}
