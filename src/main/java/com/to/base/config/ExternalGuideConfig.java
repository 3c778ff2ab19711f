package com.to.base.config;

import org.json.JSONObject;

public class ExternalGuideConfig {
    public boolean enabled;
    public int externalGuideCount;
    public int externalGuideInterval;
    public GuideInfo homeGuide;
    public GuideInfo unlockGuide;
    public GuideInfo networkGuide;
    public GuideInfo chargeGuide;

    public static ExternalGuideConfig parse(String s) {
        ExternalGuideConfig config = new ExternalGuideConfig();
        try {
            JSONObject json = new JSONObject(s);
            config.enabled = json.optInt("switch_external_guide") == 1;
            config.externalGuideCount = json.optInt("count_external_guide");
            config.externalGuideInterval = json.optInt("interval_external_guide");
            JSONObject homeJson = new JSONObject(json.optString("home_guide", "{}"));
            config.homeGuide = new GuideInfo();
            config.homeGuide.enabled = homeJson.optInt("switch") == 1;
            config.homeGuide.title = homeJson.optString("title");
            config.homeGuide.content = homeJson.optString("content");
            config.homeGuide.newContent = homeJson.optString("new_content");
            config.homeGuide.action = homeJson.optString("action");

            JSONObject unlockJson = new JSONObject(json.optString("unlock_guide", "{}"));
            config.unlockGuide = new GuideInfo();
            config.unlockGuide.enabled = unlockJson.optInt("switch") == 1;
            config.unlockGuide.title = unlockJson.optString("title");
            config.unlockGuide.content = unlockJson.optString("content");
            config.unlockGuide.newContent = unlockJson.optString("new_content");
            config.unlockGuide.action = unlockJson.optString("action");

            JSONObject netJson = new JSONObject(json.optString("network_guide", "{}"));
            config.networkGuide = new GuideInfo();
            config.networkGuide.enabled = netJson.optInt("switch") == 1;
            config.networkGuide.title = netJson.optString("title");
            config.networkGuide.content = netJson.optString("content");
            config.networkGuide.newContent = netJson.optString("new_content");
            config.networkGuide.action = netJson.optString("action");

            JSONObject chargeJson = new JSONObject(json.optString("charge_guide", "{}"));
            config.chargeGuide = new GuideInfo();
            config.chargeGuide.enabled = chargeJson.optInt("switch") == 1;
            config.chargeGuide.title = chargeJson.optString("title");
            config.chargeGuide.content = chargeJson.optString("content");
            config.chargeGuide.newContent = chargeJson.optString("new_content");
            config.chargeGuide.action = chargeJson.optString("action");
        } catch (Exception e) {
        }
        return config;
    }

    public static class GuideInfo {
        public boolean enabled;
        public String title;
        public String content;
        public String newContent;
        public String action;
    }
}
