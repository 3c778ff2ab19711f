package com.to.withdraw.external;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.to.base.ActivityTracker;
import com.to.base.AppHolder;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.ExternalRewardGuideConfig;

/**
 * The reward popup outside the app: once started, each time the user unlocks the phone while the
 * app is in the background and the external reward guide is configured with a reward, the app is
 * opened with that reward, which the splash claims and shows (ToExternalRewardResultActivity).
 */
public class ExternalPopupManager {

    private static final ExternalPopupManager INSTANCE = new ExternalPopupManager();

    private boolean started;

    public static ExternalPopupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        AppHolder.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showPopup(context);
            }
        }, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    private void showPopup(Context context) {
        ExternalRewardGuideConfig guide = FeatureSwitch.externalRewardGuide();
        if (guide == null || guide.getReward() <= 0 || ActivityTracker.getInstance().isForeground()) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra_is_from_external_reward", true)
                .putExtra("extra_reward_value", guide.getReward());
        context.startActivity(launch);
    }
}
