/*
 * Holds the request fields that every ad wrapper reports with, and declares the lifecycle and show
 * calls that each network wrapper implements. The constructor copies position id, ad type, request
 * id, source name and layout from the AdRequest. updateConfig later refreshes only the source name
 * and the layout.
 */
package com.to.adsdk.nativewrap;

import android.app.Activity;

import androidx.annotation.LayoutRes;

import com.to.adsdk.AdRequest;

/**
 * 基础原生化广告实现
 */
public abstract class BaseAdWrap {

    protected AdRequest adConfig;
    protected String sourceName;
    protected String posId;
    protected String adType;
    protected String reqId;
    @LayoutRes
    protected int layoutId;

    /**
     * A null request leaves every string field null and layoutId at 0.
     */
    public BaseAdWrap(AdRequest adConfig) {
        this.adConfig = adConfig;
        if (adConfig != null) {
            this.posId = adConfig.getPosId();
            this.adType = adConfig.getAdType();
            this.reqId = adConfig.getReqId();
            this.sourceName = adConfig.getSourceName();
            this.layoutId = adConfig.getLayoutId();
        }
    }

    /**
     * posId, adType and reqId keep their construction values. A null config changes nothing.
     * Subclasses read sourceName through the getter, so later reports carry the new value.
     */
    public void updateConfig(AdRequest config) {
        if (config != null) {
            this.sourceName = config.getSourceName();
            this.layoutId = config.getLayoutId();
        }
    }

    public abstract void onResume();
    public abstract void onPause();
    public abstract void show(Activity activity, AdEventListener listener);
    public abstract void destroy();

    public String getAdType() {
        return adType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getReqId() {
        return reqId;
    }

    public String getPosId() {
        return posId;
    }
}
