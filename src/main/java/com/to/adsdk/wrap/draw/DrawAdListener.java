/*
 * Callbacks a draw ad wrapper uses to hand back its view, render errors and clicks.
 */
package com.to.adsdk.wrap.draw;

import android.view.View;

import tosdk.ad.ErrorInfo;

public interface DrawAdListener {
    void onRenderSuccess(View mExpressView);

    void onRenderFail(ErrorInfo errorInfo);

    void onAdClicked(View mExpressView);
}
