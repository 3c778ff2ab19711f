// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.api.ub920_2): the native event listener
// (click; impression; video start; video progress; video end).
package com.anythink.nativead.api;

import to.mediation.ad.model.AdInfo;

public interface ub920_2 {
    void 궤(ATNativeAdView view, AdInfo info);

    void 눼(ATNativeAdView view, AdInfo info);

    void 궤(ATNativeAdView view);

    void 궤(ATNativeAdView view, int progress);

    void 눼(ATNativeAdView view);
}
