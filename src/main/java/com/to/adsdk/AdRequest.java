package com.to.adsdk;

import java.util.UUID;

/**
 * 广告请求：广告位（场景）、尺寸、布局；AdManager 为每个尝试的广告源补上平台和应用信息
 */
public class AdRequest {
    /** 广告位 id, also the scene id: the code/unit/placement id a network loads. */
    private String posId;
    /** 场景描述, also the source name that reports carry. */
    private String scene;
    private String traceId;
    private String adType;
    private int layoutId;
    private int width;
    private int height;
    private boolean cacheAvailable;
    private boolean loadForCache;

    private String platform;
    private String appId;
    private String appName;
    /** The ad source AdManager handed this request to, -1 before any. */
    int sourceIndex = -1;
    /** Whether AdManager has another source to try when this one fails. */
    private boolean fallback;

    private AdRequest() {
    }

    AdRequest forSource(int index, String platform, String appId, String appName, boolean fallback) {
        AdRequest request = new AdRequest();
        request.posId = posId;
        request.scene = scene;
        request.traceId = traceId;
        request.adType = adType;
        request.layoutId = layoutId;
        request.width = width;
        request.height = height;
        request.cacheAvailable = cacheAvailable;
        request.loadForCache = loadForCache;
        request.sourceIndex = index;
        request.platform = platform;
        request.appId = appId;
        request.appName = appName;
        request.fallback = fallback;
        return request;
    }

    public String getPosId() {
        return posId;
    }

    public String getCodeId() {
        return posId;
    }

    public String getUnitId() {
        return posId;
    }

    public String getAdUnit() {
        return posId;
    }

    public String getAdUnitId() {
        return posId;
    }

    public String getAdPosition() {
        return posId;
    }

    public String getAdSourceId() {
        return posId;
    }

    public String getPlacementId() {
        return posId;
    }

    public String getScene() {
        return scene;
    }

    public String getAdScene() {
        return scene;
    }

    public String getSource() {
        return scene;
    }

    public String getSourceName() {
        return scene;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getReqId() {
        return traceId;
    }

    public String getRequestId() {
        return traceId;
    }

    public String getAdType() {
        return adType;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isCacheAvailable() {
        return cacheAvailable;
    }

    public boolean isLoadForCache() {
        return loadForCache;
    }

    public boolean isFallback() {
        return fallback;
    }

    public boolean isFallbackEnabled() {
        return fallback;
    }

    public boolean isRetry() {
        return fallback;
    }

    public boolean useAdManager() {
        return fallback;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setPosId(String posId) {
            request.posId = posId;
            return this;
        }

        public Builder setSceneId(String sceneId) {
            request.posId = sceneId;
            return this;
        }

        public Builder setSource(String source) {
            request.scene = source;
            return this;
        }

        public Builder setSceneDesc(String sceneDesc) {
            request.scene = sceneDesc;
            return this;
        }

        public Builder setWidth(int width) {
            request.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            request.height = height;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            request.layoutId = layoutId;
            return this;
        }

        public Builder setCacheAvailable(boolean cacheAvailable) {
            request.cacheAvailable = cacheAvailable;
            return this;
        }

        public Builder setLoadForCache(boolean loadForCache) {
            request.loadForCache = loadForCache;
            return this;
        }

        public AdRequest build() {
            request.traceId = UUID.randomUUID().toString().replace("-", "");
            return request.forSource(-1, null, null, null, false);
        }
    }
}
