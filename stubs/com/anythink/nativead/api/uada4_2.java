// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.api.uada4_2): the native loader
// (눼: local extras; 뒈: load; 궤: the loaded ad or null); plain: a load answers with one placeholder ad.
package com.anythink.nativead.api;

import android.content.Context;

import java.util.Map;

import standin.ads.PlaceholderAd;

public class uada4_2 {
    private final Context context;
    private final String placementId;
    private final ubb6c_2 listener;
    private uc250 ad;

    public uada4_2(Context context, String placementId, ubb6c_2 listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void 눼(Map<String, Object> extras) {
    }

    public void 뒈() {
        PlaceholderAd.post(() -> {
            ad = new uc250(context, placementId);
            if (listener != null) {
                listener.궤();
            }
        });
    }

    public uc250 궤() {
        return ad;
    }
}
