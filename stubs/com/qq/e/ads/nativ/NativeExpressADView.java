// Stand-in for the GDT (Tencent ad) SDK class of the same name (com.qq.e);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.PlaceholderAd;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(PlaceholderAd.view(context));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public void render() {
        PlaceholderAd.post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
