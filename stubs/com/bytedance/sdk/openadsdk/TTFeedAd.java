// Stand-in for the Pangle (CSJ) ad SDK class of the same name (com.bytedance.sdk.openadsdk);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.ads.PlaceholderAd;

public class TTFeedAd implements TTNativeAd {
    private final View adView;

    TTFeedAd(Context context) {
        adView = PlaceholderAd.view(context);
    }

    /** 5: a video ad, whose view is getAdView(). */
    public int getImageMode() {
        return 5;
    }

    public View getAdView() {
        return adView;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public TTImage getIcon() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getButtonText() {
        return "";
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    @Override
    public int getInteractionType() {
        return 2;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener listener) {
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        for (View view : creativeViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        PlaceholderAd.post(() -> listener.onAdShow(this));
    }
}
