/*
 * Base for ad wrappers that copies the position id, ad type, source and app id out of an AdRequest
 * once, at construction, and exposes them read-only; a null request leaves all four null.
 */
package com.to.adsdk.wrap;

import com.to.adsdk.AdRequest;

public abstract class BaseAdWrap {
    private String posId;
    private String source;
    private String adType;
    private String appId;

    public BaseAdWrap(AdRequest adRequest){
        if(adRequest != null){
            posId = adRequest.getPosId();
            adType = adRequest.getAdType();
            source = adRequest.getSource();
            appId = adRequest.getAppId();
        }
    }

    public String getPosId() {
        return posId;
    }

    public String getSource() {
        return source;
    }

    public String getAdType() {
        return adType;
    }

    public String getAppId() {
        return appId;
    }
}
