// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.api.ub488_2): the native close listener.
package com.anythink.nativead.api;

import to.mediation.ad.model.AdInfo;

public interface ub488_2 {
    void 궤(ATNativeAdView view, AdInfo info);
}
