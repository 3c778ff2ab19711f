/*
 * Loads Kuaishou splash and draw ads and turns each SDK callback into listener calls and event
 * reports. Each load first makes sure the SDK is initialized through isSdkReady, then parses the
 * code id to a long and rejects 0, and only then builds a KsScene and calls the SDK load manager.
 * Failures carry -9998 for bad setup, -9996 for an empty result, or the SDK's own code; when the
 * request has fallback set, an SDK load error is handed to AdManager instead. Listener results
 * carry an AdInfo from buildAdResult, and each step is logged through reportEvent with platform
 * "28".
 */
package com.to.adsdk.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdLoadAdapter;
import com.to.adsdk.callback.AdResultListener;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.wrap.draw.KsDrawAdWrap;
import com.to.base.common.TLog;
import com.lib.common.utils.ToastUtils;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;
import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 *快手联盟广告
 */
public class KsAdLoader extends BaseAdLoader{

    /**
     * Static, so one successful initialization is remembered for every later load; it is set only
     * on success, so a failed check is tried again on the next call.
     */
    private static AtomicBoolean inited = new AtomicBoolean(false);
    /**
     * Returns true at once if an earlier call succeeded. Otherwise it reads the SDK's private
     * static sInited flag by reflection: an SDK that is already initialized counts as ready, and
     * if it is not, it is initialized with the application context from AppHolder and the given
     * appId. Any reflection failure, such as a missing class or field or a failed cast, is printed
     * and yields false, and so does an empty appId.
     */
    private boolean isSdkReady(String appId) {
        if(inited.get())
        {
            return  true;
        }

        try {
            Class<?> claKsAdSDK = Class.forName("com.kwad.sdk.api.KsAdSDK");
            Field field = claKsAdSDK.getDeclaredField("sInited");
            // The field is private, so access must be opened before get; get receives null because
            // the field is static.
            field.setAccessible(true);
            AtomicBoolean ret = (AtomicBoolean)field.get(null);

            boolean result = false;
            if(!ret.get()) {
                //没有初始化,则尝试初始化
                result = initKsSdk(com.to.base.AppHolder.getContext(),appId);
            }
            else{
                result = true;
            }

            if(result){
                inited.set(true);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Turns the code id into the long that KsScene needs. A null or non-numeric id such as "abc"
     * is caught and gives 0, just as "0" does, while "12345" gives 12345; callers treat 0 as a bad
     * config and stop with -9998.
     */
    private long parseCodeId(String codeId){
        long lCodeId = 0;
        try{
            lCodeId = Long.parseLong(codeId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return lCodeId;
    }

    private KsAdLoader() {
        TLog.i("ToSdk", "KSAdLoader", "KSAdLoader", KsAdSDK.getSDKVersion());
    }

    /**
     * INSTANCE is created on the first getInstance call, and JVM class initialization makes that
     * creation happen once, even across threads.
     */
    private static final class SingletonHolder {
        static final KsAdLoader INSTANCE = new KsAdLoader();
    }

    public static KsAdLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns true as soon as KsAdSDK.init has been called, without checking any result from the
     * SDK; an empty or null appId skips init and returns false, so isSdkReady reports not ready.
     */
    private boolean initKsSdk(Context context,String appId) {
        TLog.i("ToSdk", "KSAdLoader", "initKSSDK", appId);

        if (!TextUtils.isEmpty(appId)) {
            SdkConfig sdkConfig = new SdkConfig.Builder()
                    .appId(appId)
                    .showNotification(true)
                    .build();
            KsAdSDK.init(context, sdkConfig);
            return true;
        }
        return false;
    }

    /**
     * Sends one event for platform "28" with the given event id and material type, which is "10"
     * for splash and "15" for draw at the call sites. Scene, code id, source id and position are
     * copied from the request only when it is non-null. Each id marks one step: 9000000038 after a
     * load is requested, 9000000039 on a loaded ad, 9000000040 on a load error, 9000000041 on the
     * first show and 9000000042 on a click.
     */
    private void reportEvent(String eventId, String MaterialType, AdRequest info){
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId(eventId);
        builder.setEventType(MaterialType);
        builder.setPlatform("28");
        if (info != null) {
            builder.setScene(info.getAdScene());
            builder.setCodeId(info.getCodeId());
            builder.setSourceId(info.getAdSourceId());
            builder.setPosId(info.getAdPosition());
        }
        AdReporter.report(builder.build());
    }

    /**
     * Builds the AdInfo passed to listeners, tagged with ad source "28", the same value
     * reportEvent sends as platform.
     */
    public AdInfo buildAdResult(String adScene, String sourceAdId, String position) {
        AdInfo.Builder builder = new AdInfo.Builder();
        builder.setAdSource("28"); // kuaishou
        builder.setAdTraceId(adScene);
        builder.setAdSourceAdId(sourceAdId);
        builder.setAdScene(position);
        return builder.build();
    }


    /**
     * Reports -9998 when the SDK is not ready. Returns without any listener call when the load
     * manager is null.
     */
    @Override
    public void loadSplash(Activity activity, final AdRequest adRequest, View bottomView, final ViewGroup parentLayout, final AdLifecycleListener listener) {
        //请求初始化快手联盟
        if(!isSdkReady(adRequest.getAppId())){
            TLog.i("ToSdk", "KSAdLoader", "KSSDK未初始化!!!");
            if (listener != null) {
                listener.onAdError(new ErrorInfo(String.valueOf(-9998), "no or wrong ad config"), buildAdResult(adRequest.getAdScene(), adRequest.getCodeId(), adRequest.getAdPosition()));
            }
            return;
        }

        //然后再请求快手的广告
        final String codeId = adRequest.getCodeId();
        final String adSourceId = adRequest.getAdPosition();
        final String scene = adRequest.getAdScene();
        // A code id that parses to 0 ends the load here with the same -9998 error as an SDK that
        // is not ready.
        long lCode = parseCodeId(codeId);
        if(lCode == 0){
            TLog.e("ToSdk", "KSAdLoader", "adCodeId error", codeId);
            if (listener != null) {
                listener.onAdError(new ErrorInfo(String.valueOf(-9998), "no or wrong ad config"), buildAdResult(scene, codeId, adSourceId));
            }
            return;
        }

        TLog.d("ToSdk", "KSAdLoader", "开始加载 开屏广告", lCode);

        // onAdCached fires before any SDK request is sent, so the listener hears it for every load
        // that passes the checks, including loads that fail later.
        if (listener != null) {
            listener.onAdCached(buildAdResult(scene, codeId, adSourceId));
        }

        KsScene kScene = new KsScene.Builder(lCode).build();
        // Without a load manager nothing is requested and the 9000000038 event is not reported
        // either.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(kScene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int i, String s) {
                    TLog.e("ToSdk", "KSAdLoader", "loadSplashAd onError", i, s, codeId);
                    // The failure is reported first; then, with fallback set, the same activity,
                    // request, views and listener go to AdManager.showSplashAd and this listener
                    // gets no error from here, otherwise it gets the SDK's code and message.
                    reportEvent("9000000040", "10", adRequest);

                    if (adRequest.isFallback()) {
                        AdManager.getInstance().showSplashAd(activity, adRequest, bottomView, parentLayout, listener);
                    } else {
                        if (listener != null) {
                            listener.onAdError(new ErrorInfo(String.valueOf(i), s), buildAdResult(scene, codeId, adSourceId));
                        }
                    }
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable final KsSplashScreenAd ksSplashScreenAd) {
                    TLog.d("ToSdk", "KSAdLoader", "loadSplashAd onSplashScreenAdLoad");
                    // A null ad counts as an empty result with -9996, and no loaded event is
                    // reported.
                    if (ksSplashScreenAd == null) {
                        if (listener != null) {
                            listener.onAdError(new ErrorInfo(String.valueOf(-9996), "ad is empty"), buildAdResult(scene, codeId, adSourceId));
                        }
                        return;
                    }
                    reportEvent("9000000039", "10", adRequest);
                    if (listener != null) {
                        // onAdLoaded gets null as its first argument; the ad itself stays here and
                        // is attached below as a fragment.
                        listener.onAdLoaded(null, buildAdResult(scene, codeId, adSourceId), true);
                    }

                    //显示广告
                    SplashShowFlag flag = new SplashShowFlag();
                    // A new flag is made for each loaded ad and captured by this interaction
                    // listener; a mutable holder is needed because locals captured by an anonymous
                    // class must be effectively final.
                    Fragment fragment = ksSplashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // Each click shows a toast and reports 9000000042; the listener is not
                            // told of clicks.
                            ToastUtils.show("广告点击");
                            TLog.d("ToSdk", "KSAdLoader", "loadSplashAd onAdClicked");
                            reportEvent("9000000042", "10", adRequest);
                        }

                        @Override
                        public void onAdShowError(int i, String s) {
                            // A show error reaches the listener as onAdError with the SDK's code,
                            // but no event is reported for it.
                            TLog.d("ToSdk", "KSAdLoader", "loadSplashAd onAdShowError", i, s);
                            if (listener != null) {
                                ErrorInfo error = new ErrorInfo(String.valueOf(i), s);
                                listener.onAdError(error, buildAdResult(scene, codeId, adSourceId));
                            }
                        }

                        @Override
                        public void onAdShowStart() {
                            // Guards against repeated onAdShowStart calls: flag.shown is set
                            // before the report and before onAdShown, so both run at most once per
                            // loaded ad.
                            if(flag.shown)
                            {
                                return;
                            }

                            flag.shown = true;
                            TLog.d("ToSdk", "KSAdLoader", "loadSplashAd onAdShowStart");
                            reportEvent("9000000041", "10", adRequest);
                            if (listener != null) {
                                listener.onAdShown(buildAdResult(scene, codeId, adSourceId));
                            }
                        }

                        @Override
                        public void onAdShowEnd() {
                            TLog.d("ToSdk", "KSAdLoader", "loadSplashAd onAdShowEnd");
                            if (listener != null) {
                                // A splash that plays to its end is passed on as onAdTimeOver,
                                // while a skip goes to onAdDismissed.
                                listener.onAdTimeOver(buildAdResult(scene, codeId, adSourceId));
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            TLog.d("ToSdk", "KSAdLoader", "loadSplashAd onSkippedAd");
                            if (listener != null) {
                                // A skip ends the ad early: the listener hears onAdDismissed.
                                listener.onAdDismissed(buildAdResult(scene, codeId, adSourceId));
                            }
                        }
                    });

                    // The fragment replaces the content of parentLayout by its view id, so
                    // parentLayout needs a valid id. commitAllowingStateLoss lets the commit run
                    // after the activity has saved its state. Hosts that are not FragmentActivity
                    // get a log line and onAdDismissed, and the ad is never attached.
                    if ((activity instanceof FragmentActivity)) {
                        TLog.d("ToSdk", "KSAdLoader", "loadSplashAd replace fragment");
                        ((FragmentActivity)activity).getSupportFragmentManager().beginTransaction()
                                .replace(parentLayout.getId(), fragment)
                                .commitAllowingStateLoss();
                    } else {
                        TLog.e("ToSdk", "KSAdLoader", "loadSplashAd activity is not extend FragmentActivity");
                        if (listener != null) {
                            listener.onAdDismissed(buildAdResult(scene, codeId, adSourceId));
                        }
                    }
                }
            });

            // Reported right after loadSplashScreenAd returns, whether or not its callbacks have
            // already run.
            reportEvent("9000000038", "10", adRequest);

        }else {
            TLog.e("ToSdk", "KSAdLoader", "KsAdSDK.getLoadManager() is null");
        }
    }

    //加载Draw广告
    @Override
    public void loadNative (final Activity activity, final AdRequest adRequest, final AdResultListener listener) {
        //请求初始化快手联盟
        if(!isSdkReady(adRequest.getAppId())){
            // Same readiness and code id checks as loadSplash, but failures reach the caller
            // through onFailure of AdResultListener.
            TLog.i("ToSdk", "KSAdLoader", "KSSDK未初始化!!!");
            if (listener != null) {
                listener.onFailure(new ErrorInfo(String.valueOf(-9998), "no or wrong ad config"), buildAdResult(adRequest.getAdScene(), adRequest.getCodeId(), adRequest.getAdPosition()));
            }
            return;
        }

        //然后再请求快手的广告
        final String codeId = adRequest.getCodeId();
        final String adSourceId = adRequest.getAdPosition();
        final String scene = adRequest.getAdScene();
        long lCode = parseCodeId(codeId);
        if(lCode == 0){
            TLog.e("ToSdk", "KSAdLoader", "adCodeId error", codeId);
            if (listener != null) {
                listener.onFailure(new ErrorInfo(String.valueOf(-9998), "no or wrong ad config"), buildAdResult(scene, codeId, adSourceId));
            }
            return;
        }
        TLog.d("ToSdk", "KSAdLoader", "开始加载 Draw视频广告", codeId);
        // adNum(1) asks for a single draw ad; onDrawAdLoad still takes only the first list element
        // and treats a null or empty list as -9996.
        KsScene kScene = new KsScene.Builder(lCode)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadDrawAd(kScene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                TLog.d("ToSdk", "KSAdLoader", "onDrawAdLoad", codeId);
                KsDrawAd ksDrawAd = null;
                if (list != null && !list.isEmpty()) {
                    ksDrawAd = list.get(0);
                }
                if (ksDrawAd == null) {
                    if (listener != null) {
                        listener.onFailure(new ErrorInfo(String.valueOf(-9996), "ad is empty"), buildAdResult(scene, codeId, adSourceId));
                    }
                    return;
                }
                reportEvent("9000000039", "15", adRequest);
                if (listener != null) {
                    // The draw ad is wrapped with its request in KsDrawAdWrap and handed to the
                    // caller, unlike a splash ad, which this loader attaches itself.
                    listener.onSuccess(new KsDrawAdWrap(ksDrawAd, adRequest));
                }
            }
            @Override
            public void onError(int i, String s) {
                TLog.d("ToSdk", "KSAdLoader", "loadDrawAd", "onError", i, s, codeId);
                // The error is reported before the fallback branch, so 9000000040 is sent whether
                // or not AdManager takes over the request.
                reportEvent("9000000040", "15", adRequest);

                if (adRequest.isFallback()) {
                    AdManager.getInstance().loadSplashAdResult(activity, adRequest, listener);
                } else {
                    if (listener != null) {
                        listener.onFailure(new ErrorInfo(String.valueOf(i), s), buildAdResult(scene, codeId, adSourceId));
                    }
                }

            }
        });

        // As in loadSplash, the 9000000038 request event is sent after loadDrawAd returns.
        reportEvent("9000000038", "15", adRequest);
    }


    @Override
    public void loadRewardVideo(final Activity activity, final AdRequest adRequest, final AdShowListener listener) {

    }


    @Override
    public void loadBanner(final Activity activity, final AdRequest adRequest, final AdEventListener listener) {

    }


    @Override
    public void loadInterstitial(final Activity activity, final AdRequest adRequest, final AdLoadAdapter listener){

    }

}
