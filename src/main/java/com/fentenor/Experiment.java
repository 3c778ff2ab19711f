package com.fentenor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An experiment the client takes part in. Tags limit which records report it.
 */
public class Experiment {
    private final String id;
    private final boolean enabled;
    private final JSONArray tags;

    Experiment(JSONObject json) {
        id = json.optString("id");
        enabled = json.optBoolean("enabled", true);
        tags = json.optJSONArray("tags");
    }

    String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JSONArray getTags() {
        return tags;
    }

    public boolean matchesClient(String tag) {
        for (int i = 0; tags != null && i < tags.length(); i++) {
            if (tags.optString(i).equals(tag)) return true;
        }
        return false;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
        return json;
    }
}
