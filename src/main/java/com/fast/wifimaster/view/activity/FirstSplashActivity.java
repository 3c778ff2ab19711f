package com.fast.wifimaster.view.activity;

import android.content.Intent;

import com.fast.wifimaster.R;
import com.to.base.common.MachineUtils;
import com.to.withdraw.activity.ToSplashAdActivity;

/**
 * The launcher page: the SDK's cold-start splash (its splash ad, or this app's plain splash when
 * offline, where no ad can load), then the main screen.
 */
public class FirstSplashActivity extends ToSplashAdActivity {

    @Override
    public boolean hasCustomLayout() {
        return !MachineUtils.isNetworkAvailable(this);
    }

    @Override
    public int getCachedLayoutId() {
        return R.layout.activity_first_splash;
    }

    @Override
    public void launchNextPage() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void reload() {
    }

    /** The start-page image behind the ad: none. */
    @Override
    public int getLoginDays() {
        return 0;
    }

    /** The logo under the ad. */
    @Override
    public int getSignDays() {
        return R.drawable.start_splash_logo;
    }
}
