/*
 * Preloads the red-packet reward ad on the current top activity. preloadRedPacket waits one second
 * on the main looper, then passes the top activity, if any, to loadRedPacketAd. That method asks
 * AdManager to show a fixed native layout and forwards shown, loaded and error events to
 * AdManager's status object when one is set.
 */
package com.to.withdraw.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import tosdk.ad.AdInfo;
import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.reward.AdInteractionListener;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;

import com.to.base.AppHolder;

public class WithdrawTracker {

    /**
     * 延迟1秒后预加载红包激励广告
     */
    public static void preloadRedPacket(){
        schedulePreload();
    }

    /**
     * The delayed task runs on the main looper whatever thread calls this. The top activity is
     * read when the task runs, not when it is scheduled, and the load is skipped if there is none.
     */
    private static void schedulePreload(){
        Handler handler=new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = AppHolder.getInstance().getTopActivity();
                if (currentActivity != null) {
                    loadRedPacketAd(currentActivity);
                }
            }
        }, 1000);
    }
    /**
     * A null activity does nothing. Each listener method checks getStatus for null on every event,
     * so events arriving while no status object is set are dropped.
     */
    public static void loadRedPacketAd(Activity activity) {
        if(activity!=null){
            NativeAdLayout myLayout = new NativeAdLayout.Builder()
                    .setLayoutName("b0643b954602")
                    .setLayoutTag("红包激励预加载")
                    .build();
            AdManager.getInstance().show(activity, myLayout, new AdInteractionListener() {
                @Override
                public void onShow(AdInfo adInfo) {
                    if(AdManager.getInstance().getStatus()!=null){
                        AdManager.getInstance().getStatus().onShown(adInfo);
                    }
                }

                @Override
                public void onLoad(RewardVideoAd rewardVideoAd, AdInfo adInfo) {
                    if(AdManager.getInstance().getStatus()!=null){
                        AdManager.getInstance().getStatus().onLoaded(adInfo);
                    }
                }

                @Override
                public void onError(ErrorInfo errorInfo, AdInfo adInfo) {
                    if(AdManager.getInstance().getStatus()!=null){
                        AdManager.getInstance().getStatus().onError(errorInfo,adInfo);
                    }
                }
            });
        }
    }

}
