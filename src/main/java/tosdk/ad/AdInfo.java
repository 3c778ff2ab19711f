/*
 * Describes one ad by its source, platform, their ad ids, the scene, a trace id and an optional
 * mediation-layer AdInfo. Objects come from the nested Builder, whose build() copies every field
 * into a new instance. AdInfo has no setters, so a built object is only read through its getters
 * and toString. toString turns the values into a JSON object string.
 */
package tosdk.ad;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 广告信息
 */
public class AdInfo {
    // 广告跟踪ID
    private String adTraceId;

    // 广告来源
    private String adSource;
    // 广告来源方广告ID
    private String adSourceAdId;
    // 广告平台
    private String adPlatform;
    // 广告平台广告位ID
    private String adPlatformAdId;

    // 广告场景
    private String adScene;

    /**
     * A different class with the same simple name, from the mediation package. toString includes
     * it through that class's own toString.
     */
    private to.mediation.ad.model.AdInfo atAdInfo;

    public String getAdScene() {
        return adScene;
    }

    @NonNull
    @Override
    public String toString() {
        // Only non-empty strings are written, so unset fields are left out rather than written as
        // null. Example: with only adSource "a" set the result is {"adSource":"a"}; with nothing
        // set it is {}.
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adTraceId)) {
                object.put("adTraceId", adTraceId);
            }
            if (!TextUtils.isEmpty(adSource)) {
                object.put("adSource", adSource);
            }
            if (!TextUtils.isEmpty(adSourceAdId)) {
                object.put("adSourceAdId", adSourceAdId);
            }
            if (!TextUtils.isEmpty(adPlatform)) {
                object.put("adPlatform", adPlatform);
            }
            if (!TextUtils.isEmpty(adPlatformAdId)) {
                object.put("adPlatformAdId", adPlatformAdId);
            }
            if (!TextUtils.isEmpty(adScene)) {
                object.put("adScene", adScene);
            }
            if (atAdInfo != null) {
                object.put("atAdInfo", atAdInfo.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdSourceAdId() {
        return adSourceAdId;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdPlatformAdId() {
        return adPlatformAdId;
    }

    public static class Builder {
        private String adSource;
        private String adSourceAdId;
        private String adPlatform;
        private String adPlatformAdId;

        private String adScene;

        /**
         * AdInfo has no getter for the trace id, so callers see it only in toString's JSON.
         */
        private String adTraceId;

        private to.mediation.ad.model.AdInfo atAdInfo;

        public Builder setAdSource(final String adSource) {
            this.adSource = adSource;
            return this;
        }

        public Builder setAdSourceAdId(final String adSourceAdId) {
            this.adSourceAdId = adSourceAdId;
            return this;
        }

        public Builder setAdPlatform(final String adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder setAdPlatformAdId(final String adPlatformAdId) {
            this.adPlatformAdId = adPlatformAdId;
            return this;
        }

        public Builder setAdScene(final String adScene) {
            this.adScene = adScene;
            return this;
        }

        public Builder setAdTraceId(final String adTraceId) {
            this.adTraceId = adTraceId;
            return this;
        }

        public Builder setAtAdInfo(final to.mediation.ad.model.AdInfo atAdInfo) {
            this.atAdInfo = atAdInfo;
            return this;
        }

        /**
         * Each call builds a new instance, so the builder can be reused and later setter calls do
         * not change objects already built.
         */
        public AdInfo build() {
            AdInfo info = new AdInfo();
            info.adSource = adSource;
            info.adSourceAdId = adSourceAdId;
            info.adPlatform = adPlatform;
            info.adPlatformAdId = adPlatformAdId;
            info.adScene = adScene;
            info.atAdInfo = this.atAdInfo;
            info.adTraceId = this.adTraceId;
            return info;
        }
    }
}
