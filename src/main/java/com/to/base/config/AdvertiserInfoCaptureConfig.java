package com.to.base.config;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Whether advertiser info is captured ("config_advertiser_info_capture"), and for which ad
 * sources: {"switch":1,"sources":{"<source>":{...},...}}.
 */
public class AdvertiserInfoCaptureConfig {
    public boolean enabled;
    private final Map<String, AdvertiserInfo> infos = new HashMap<>();

    public static AdvertiserInfoCaptureConfig parse(String s) {
        AdvertiserInfoCaptureConfig config = new AdvertiserInfoCaptureConfig();
        try {
            JSONObject json = new JSONObject(s);
            config.enabled = json.optInt("switch") == 1;
            JSONObject sources = json.optJSONObject("sources");
            if (sources != null) {
                for (Iterator<String> it = sources.keys(); it.hasNext(); ) {
                    config.infos.put(it.next(), new AdvertiserInfo());
                }
            }
        } catch (Exception e) {
        }
        return config;
    }

    /** The capture entry of this ad source, or null when the source is not configured. */
    public AdvertiserInfo getInfo(String source) {
        return infos.get(source);
    }

    public static class AdvertiserInfo {
    }
}
