/*
 * Loads a native ad through a uada4_2 loader and, on show, renders it with NativeAdRenderer into
 * an ATNativeAdView container. Clicks, closes, renders and errors go to an AdEventListener, and
 * each event is reported through AtAdLoader. The constructor creates the loader with its load
 * callbacks and width and height settings. show works only when the loader's 궤 returns a non-null
 * ad, which is then kept in adView. onPause, onResume and destroy do nothing until adView is set.
 */
package com.to.adsdk.nativewrap;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.uada4_2;
import com.anythink.nativead.api.ub488_2;
import com.anythink.nativead.api.ub920_2;
import com.anythink.nativead.api.ubb6c_2;
import com.anythink.nativead.api.uc250;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.loader.AtAdLoader;
import com.to.base.common.TLog;

import tosdk.ad.ErrorInfo;
import to.mediation.ad.model.AdError2;
import to.mediation.ad.model.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class NativeAdWrapper extends BaseAdWrap {

    private uc250 adView;
    private ATNativeAdView adContainer;
    /**
     * Set by the AdInfo callback during show and read by the renderer's close report, so a close
     * before that callback reports null or an earlier show's info.
     */
    private AdInfo adData;
    private AdLoadAdapter loadListener;
    private uada4_2 loader;

    public NativeAdWrapper(Activity activity, AdRequest adRequest, AdLoadAdapter loadListener) {
        super(adRequest);
        this.loadListener = loadListener;

        loader = new uada4_2(activity, getAdType(), new ubb6c_2() {
            @Override
            public void 궤() {
                TLog.d("ToSdk","ATNativeAdWrap", "loadNativeAd onNativeAdLoaded", getAdType());
                report("9000000039", null);
                if (loadListener != null) {
                    loadListener.onAdReady(NativeAdWrapper.this);
                }

            }

            @Override
            public void 궤(AdError2 ud) {
                TLog.e("ToSdk","ATNativeAdWrap", "loadNativeAd onNativeAdLoadFail", ud.getCode(), ud.getMsg(), getAdType());
                report("9000000040", null);

                // With a base config present and the request marked for retry, the request goes
                // back to AdManager and onAdFailed is not called.
                if (adConfig != null && adRequest.isRetry()) {
                    AdManager.getInstance().loadSplashAd(activity, adRequest, loadListener);
                    return;
                }
                if (loadListener != null) {
                    loadListener.onAdFailed(new ErrorInfo(ud));
                }
            }
        });
        TLog.d("ToSdk","ATNativeAdWrap", "ATNativeAdWrap", adConfig.getWidth(), adConfig.getHeight());
        Map<String, Object> map = new HashMap<>();
        map.put("key_width", adConfig.getWidth());
        map.put("key_height", adConfig.getHeight());
        // A height of 0 adds two extra entries beside the plain width and height.
        if (adConfig.getHeight() == 0) {
            map.put("tt_image_height",0);
            map.put("gdtad_height",-2);
        }
        loader.눼(map);

    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.눼();
        }
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.뒈();
        }
    }
    public void loadAd() {
        if(loader != null) {
            loader.뒈();
        }
    }



    @Override
    public void show(Activity activity, AdEventListener listener) {
        // A null or finishing activity returns without any listener callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        TLog.d("ToSdk","ATNativeAdWrap","renderView", reqId, adType, (loader == null));
        // A null result here ends in onError instead of rendering.
        if (loader != null && loader.궤() != null) {
            TLog.d("ToSdk","ATNativeAdWrap","mNativeAd not null");
            adView = loader.궤();
            adView.궤(new ub920_2() {
                @Override
                public void 궤(ATNativeAdView view, AdInfo adInfo) {
                    report("9000000042", adInfo);
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }

                @Override
                public void 눼(ATNativeAdView view, AdInfo adInfo) {
                    adData = adInfo;
                    report("9000000041", adInfo);
                }

                @Override
                public void 궤(ATNativeAdView view) {
                    
                }

                @Override
                public void 궤(ATNativeAdView view, int errorCode) {

                }

                @Override
                public void 눼(ATNativeAdView view) {
                    
                }
            });

            // Created once per activity and reused by later show calls from that activity.
            if (adContainer == null || adContainer.getContext() != activity) {
                adContainer = new ATNativeAdView(activity);
            }
            // The ad's own close callback detaches the container from its parent before calling
            // onClose.
            adView.궤(new ub488_2() {
                @Override
                public void 궤(ATNativeAdView view, AdInfo adInfo) {
                    if (view.getParent() != null) {
                        ((ViewGroup)view.getParent()).removeView(view);
                    }
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
            // A new renderer is made for each show; its close listener reports with adData from
            // the callback above.
            NativeAdRenderer renderer = new NativeAdRenderer(activity, layoutId, adConfig.getWidth());
            renderer.setCloseListener(new NativeAdRenderer.NativeAdCloseListener() {
                @Override
                public void onAdClose() {
                    report("9000000043", adData);
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
            // A render failure is logged and reported through onError, and show stops there.
            try {
                adView.궤(adContainer, renderer);
            } catch (Exception e) {
                TLog.e("ToSdk","ATNativeAdWrap", "renderAdView", e);
                e.printStackTrace();
                if (listener != null) {
                    listener.onError(new ErrorInfo("", "renderAdView error"));
                }
                return;
            }
            // Reached only after rendering succeeded; the renderer's list holds views only once
            // its bind method has run.
            adView.궤(adContainer, renderer.getClickViews(), null);
            if (listener != null) {
                listener.onRender(adContainer);
            }

        } else {
            TLog.e("ToSdk","ATNativeAdWrap", "renderAdView error");
            if (listener != null) {
                listener.onError(new ErrorInfo("", "renderAdView error"));
            }
        }

    }

    @Override
    public void destroy() {
        if (adView != null) {

            adView.궤();
        }
    }

    /**
     * Every event from this wrapper uses category "11" and the base adConfig.
     */
    private void report(String eventId, AdInfo adInfo) {
        AtAdLoader.reportAdEvent(eventId, "11", adConfig, adInfo);
    }


}
