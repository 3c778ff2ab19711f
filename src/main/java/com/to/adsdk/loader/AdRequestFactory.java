/*
 * Gives callers a static way to turn a trace id and scene into an AdInfo through AdInfo.Builder,
 * with no platform or source ad id attached.
 */
package com.to.adsdk.loader;

import tosdk.ad.AdInfo;

/**
 *  AdInfo 工厂
 */

public class AdRequestFactory {

    // 只填写 adTraceId 和 adScene，其余为空
    public static AdInfo buildAdRequest(String adTraceId, String adScene) {


        AdInfo.Builder builder = new AdInfo.Builder();
        builder.setAdSource("");
        builder.setAdTraceId(adTraceId);
        builder.setAdSourceAdId("");
        builder.setAdScene(adScene);

        return builder.build();
    }
}
