// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.ub488.ub23c.uada4_2): the native ad's content as the renderer reads it;
// plain: an express ad whose media view is the placeholder ("Ad").
package com.anythink.nativead.ub488.ub23c;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.PlaceholderAd;

public class uada4_2 {
    private final Context context;

    public uada4_2(Context context) {
        this.context = context;
    }

    public View getAdMediaView(ViewGroup parent, int width) {
        return PlaceholderAd.view(context);
    }

    public boolean isNativeExpress() {
        return true;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getAdFrom() {
        return "";
    }

    public Bitmap getAdLogo() {
        return null;
    }
}
