// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.api.uc250): a loaded native ad
// (눼 pause, 뒈 resume, 궤() destroy, 궤(listener), 궤(view, renderer) render, 궤(view, clicks, params) prepare).
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import standin.ads.PlaceholderAd;
import to.mediation.ad.model.AdInfo;

public class uc250 {
    private final com.anythink.nativead.ub488.ub23c.uada4_2 ad;
    private final AdInfo info;
    private ub920_2 eventListener;
    private ub488_2 closeListener;

    uc250(Context context, String placementId) {
        ad = new com.anythink.nativead.ub488.ub23c.uada4_2(context);
        info = new AdInfo(0, placementId, "standin");
    }

    public void 눼() {
    }

    public void 뒈() {
    }

    public void 궤() {
        eventListener = null;
        closeListener = null;
    }

    public void 궤(ub920_2 listener) {
        eventListener = listener;
    }

    public void 궤(ub488_2 listener) {
        closeListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void 궤(final ATNativeAdView view, ub23c_2 renderer) {
        View content = renderer.궤(view.getContext(), 0);
        renderer.궤(content, ad);
        view.removeAllViews();
        view.addView(content);
        PlaceholderAd.post(() -> {
            if (eventListener != null) {
                eventListener.눼(view, info);
            }
        });
    }

    public void 궤(final ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams params) {
        for (View clickView : clickViews) {
            if (clickView != null) {
                clickView.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.궤(view, info);
                    }
                });
            }
        }
    }
}
