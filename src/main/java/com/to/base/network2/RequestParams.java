package com.to.base.network2;

import java.util.HashMap;
import java.util.Map;

/**
 * A behaviour event sent to the backend: its event code, and where given a reason, a detail and
 * the scene it happened in.
 */
public class RequestParams {

    private final Map<String, Object> params = new HashMap<>();

    private RequestParams(Builder builder) {
        params.put("eventId", builder.eventId);
        if (builder.reason != null) params.put("reason", builder.reason);
        if (builder.detail != null) params.put("detail", builder.detail);
        if (builder.scene != null) params.put("scene", builder.scene);
    }

    Map<String, Object> toParams() {
        return new HashMap<>(params);
    }

    public static class Builder {
        private String eventId;
        private String reason;
        private String detail;
        private String scene;

        public Builder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public RequestParams build() {
            return new RequestParams(this);
        }
    }
}
