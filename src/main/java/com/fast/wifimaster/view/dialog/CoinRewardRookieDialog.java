/*
 * A coin reward dialog for a first-time reward. It loads its own Lottie asset, replaces the coin
 * count with a fixed text line, and restyles the result view. showDialog builds its ArgsInfo
 * itself, with the coin-reward native ad scene and no double button, so callers pass only a
 * FragmentManager.
 */
package com.fast.wifimaster.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.lib.common.utils.DensityUtils;

public class CoinRewardRookieDialog extends CoinRewardDialog {

    public static void showDialog(FragmentManager fragmentManager) {
        CoinRewardRookieDialog dialog = new CoinRewardRookieDialog();
        Bundle args = new Bundle();
        ArgsInfo.Builder builder = new ArgsInfo.Builder();
        builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
        builder.setShowDoubleButton(false);
        args.putParcelable("args_key_args_info", builder.build());
        dialog.setArguments(args);
        dialog.show(fragmentManager);
    }

    @Override
    protected void initViews(View view) {
        // Set before super.initViews() for the same reason as in the other reward variants.
        mRewardAnimation.setAnimation("lottie/coin_reward_rookie/data.json");
        mRewardAnimation.setImageAssetsFolder("lottie/coin_reward_rookie/images");
        super.initViews(view);
    }

    /**
     * Instead of animating a number, puts the fixed interest_get string in mTvCoins at 24sp in
     * orange and pins it above the get-reward button.
     */
    @Override
    protected void animateCoinCount() {
        mTvCoins.setTextSize(24);
        mTvCoins.setTextColor(0xFFFF5009);
        mTvCoins.setText(R.string.interest_get);
        // The cast assumes mTvCoins sits directly inside a ConstraintLayout; any other parent
        // makes it throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTvCoins.getLayoutParams();
        params.bottomToTop = R.id.tv_get_reward;
        // dpToPx converts the 28dp margin to pixels for the device density.
        params.bottomMargin = DensityUtils.dpToPx(28.0F);
        mTvCoins.setLayoutParams(params);
    }

    /**
     * Runs the inherited result display first. It then hides the second coin line and restyles the
     * get-reward button, so these settings override whatever the base applied.
     */
    @Override
    protected void showRewardResult() {
        super.showRewardResult();
        mTvCoins2.setVisibility(View.GONE);
        mTvGetReward.setBackgroundResource(R.drawable.bt_session_button);
        mTvGetReward.setTextColor(0xFFFFFFFF);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvGetReward.getLayoutParams();
        // WRAP_CONTENT lets the button size itself to its new background and text instead of the
        // height the layout gave it.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.bottomMargin = DensityUtils.dpToPx(64.0F);
        mTvGetReward.setLayoutParams(params);
    }
}
