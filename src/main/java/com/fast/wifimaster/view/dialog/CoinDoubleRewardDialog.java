/*
 * A coin reward dialog variant that plays a different Lottie animation and does nothing when the
 * coin view is dismissed. Callers pass their own ArgsInfo to show(), which stores it under the
 * same argument key the other reward dialogs use.
 */
package com.fast.wifimaster.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public class CoinDoubleRewardDialog extends CoinRewardDialog {

    public static void show(FragmentManager fragmentManager, ArgsInfo argsInfo) {
        CoinDoubleRewardDialog dialog = new CoinDoubleRewardDialog();
        Bundle args = new Bundle();
        args.putParcelable("args_key_args_info", argsInfo);
        dialog.setArguments(args);
        dialog.show(fragmentManager);
    }

    @Override
    protected void initViews(View view) {
        // Set before super.initViews() so the asset is already in place when the base setup runs.
        mRewardAnimation.setAnimation("lottie/coin_reward_double/data.json");
        mRewardAnimation.setImageAssetsFolder("lottie/coin_reward_double/images");
        super.initViews(view);
    }

    /**
     * Empty override, so dismissing the coin view triggers no follow-up action in this variant.
     */
    @Override
    protected void onCoinDismiss() {

    }
}
