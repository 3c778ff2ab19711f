package com.to.tosdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 广告事件上报记录：每个字段按设置它的名字记下；事件码（setEventCode）即事件 ID
 */
public class AdConfig {
    private final Map<String, String> fields;

    private AdConfig(Map<String, String> fields) {
        this.fields = fields;
    }

    String getEventId() {
        return fields.get("eventId");
    }

    @NonNull
    @Override
    public String toString() {
        return new JSONObject(fields).toString();
    }

    public static class AdConfigBuilder {
        private final Map<String, String> fields = new LinkedHashMap<>();

        private AdConfigBuilder put(String field, String value) {
            if (value != null) {
                fields.put(field, value);
            }
            return this;
        }

        public AdConfigBuilder setEventId(String eventId) {
            return put("eventId", eventId);
        }

        public AdConfigBuilder setEventCode(String eventCode) {
            return setEventId(eventCode);
        }

        public AdConfigBuilder setEvent(String event) {
            return put("event", event);
        }

        public AdConfigBuilder setEventType(String eventType) {
            return put("eventType", eventType);
        }

        public AdConfigBuilder setPlatform(String platform) {
            return put("platform", platform);
        }

        public AdConfigBuilder setStep(String step) {
            return put("step", step);
        }

        public AdConfigBuilder setTraceId(String traceId) {
            return put("traceId", traceId);
        }

        public AdConfigBuilder setReqId(String reqId) {
            return put("reqId", reqId);
        }

        public AdConfigBuilder setRequestId(String requestId) {
            return put("requestId", requestId);
        }

        public AdConfigBuilder setPosId(String posId) {
            return put("posId", posId);
        }

        public AdConfigBuilder setSourceName(String sourceName) {
            return put("sourceName", sourceName);
        }

        public AdConfigBuilder setScene(String scene) {
            return put("scene", scene);
        }

        public AdConfigBuilder setSceneType(String sceneType) {
            return put("sceneType", sceneType);
        }

        public AdConfigBuilder setOperType(String operType) {
            return put("operType", operType);
        }

        public AdConfigBuilder setSdkType(String sdkType) {
            return put("sdkType", sdkType);
        }

        public AdConfigBuilder setSourceType(String sourceType) {
            return put("sourceType", sourceType);
        }

        public AdConfigBuilder setSourceId(String sourceId) {
            return put("sourceId", sourceId);
        }

        public AdConfigBuilder setSource(String source) {
            return put("source", source);
        }

        public AdConfigBuilder setCodeId(String codeId) {
            return put("codeId", codeId);
        }

        public AdConfigBuilder setAdType(String adType) {
            return put("adType", adType);
        }

        public AdConfigBuilder setAdScene(String adScene) {
            return put("adScene", adScene);
        }

        public AdConfigBuilder setAppId(String appId) {
            return put("appId", appId);
        }

        public AdConfigBuilder setType(String type) {
            return put("type", type);
        }

        public AdConfigBuilder setCategory(String category) {
            return put("category", category);
        }

        public AdConfigBuilder setAdUnit(String adUnit) {
            return put("adUnit", adUnit);
        }

        public AdConfigBuilder setAdUnitId(String adUnitId) {
            return put("adUnitId", adUnitId);
        }

        public AdConfigBuilder setUnitId(String unitId) {
            return put("unitId", unitId);
        }

        public AdConfigBuilder setAdId(String adId) {
            return put("adId", adId);
        }

        public AdConfigBuilder setAdName(String adName) {
            return put("adName", adName);
        }

        public AdConfigBuilder setPlacementId(String placementId) {
            return put("placementId", placementId);
        }

        public AdConfigBuilder setAdPlatform(String adPlatform) {
            return put("adPlatform", adPlatform);
        }

        public AdConfigBuilder setAdPlatformAdId(String adPlatformAdId) {
            return put("adPlatformAdId", adPlatformAdId);
        }

        public AdConfigBuilder setAdSource(String adSource) {
            return put("adSource", adSource);
        }

        public AdConfigBuilder setAdSourceAdId(String adSourceAdId) {
            return put("adSourceAdId", adSourceAdId);
        }

        public AdConfig build() {
            return new AdConfig(new LinkedHashMap<>(fields));
        }
    }
}
