package com.fentenor;

import org.json.JSONObject;

/**
 * One flag's value and the events it counts, a comma-separated list; empty counts every event.
 */
public class ExperimentFlag {
    private final Object value;
    private final String eventFilter;

    ExperimentFlag(JSONObject json) {
        value = json.opt("value");
        eventFilter = json.optString("events", "");
    }

    Object getValue() {
        return value;
    }

    public String getEventFilter() {
        return eventFilter;
    }

    public boolean matchesEvent(String event) {
        if (eventFilter.trim().isEmpty()) return true;
        for (String name : eventFilter.split(",")) {
            if (name.trim().equals(event)) return true;
        }
        return false;
    }
}
