package com.fentenor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A click goal: clicks on the view its path finds are tracked under the track id.
 */
public class ClickEvent extends ViewBean implements AdClickCallback {
    private final String trackId;
    private final boolean disabled;

    ClickEvent(JSONObject json) {
        super(json);
        trackId = json.optString("track_id");
        disabled = json.optBoolean("disabled", false);
    }

    /**
     * The click goals for one page from the visual data: {page: {"clicks": [...]}}.
     */
    public static List<ClickEvent> parse(String page, JSONObject data) {
        List<ClickEvent> events = new ArrayList<>();
        for (JSONObject entry : pageEntries(page, data, "clicks")) events.add(new ClickEvent(entry));
        return events;
    }

    public String getTrackId() {
        return trackId;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && trackId.length() > 0;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
