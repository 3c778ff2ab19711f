/*
 * Shows a full-screen dialog after a cash reward is granted. It displays the reward amount, the
 * account balance and the amount still needed to reach 100, rotates a list of tips, animates an
 * earn-more button and fills a bottom container with a native ad. The caller must set the reward
 * amount and the variant flag before show(), because onCreate reads both. The flag picks which
 * event ids are reported when the dialog is created and when earn-more is tapped. The ad callback
 * keeps the wrapper it renders so that onDetachedFromWindow can destroy it along with the button
 * animation.
 */
package com.to.withdraw.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.to.base.account.AccountManager;
import com.to.base.common.ViewAnimator;
import com.to.base.config.FeatureSwitch;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;
import com.to.base.dialog.BaseDialog;
import com.to.withdraw.R;
import com.to.withdraw.adapter.TipsAdapter;
import com.to.withdraw.widget.CarouselView;

import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class RewardResultDialog extends BaseDialog implements View.OnClickListener {
    private ViewGroup adContainer;
    private View earnMoreButton;
    /**
     * Chooses between the two pairs of event ids reported in onCreate and on the earn-more tap; it
     * is false unless setUseVariantAd is called.
     */
    private boolean useVariantAd;
    /**
     * Shown with two decimals in the "+x" text; it stays 0 unless it is set before show().
     */
    private float rewardAmount;
    /**
     * Assigned only by the ad callback's render, so it stays null when no ad was rendered, which
     * onDetachedFromWindow checks.
     */
    private AdViewWrapper adView;

    public RewardResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_withdraw_reward_result;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An earn-more tap reports its event and then closes the dialog, while the close icon only
        // closes it.
        if (id == R.id.btn_earn_more) {
            String placementId;
            if (useVariantAd) {
                placementId = "1000000029";
            } else {
                placementId = "1000000030";
            }
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId(placementId);
            RequestParams request = builder.build();
            // The report is tagged with the current user's id and is sent before dismiss() runs.
            UserIdStore.report(AccountManager.getInstance().getUserId(),
                    request,
                    null);

            dismiss();
        } else if (id == R.id.close_iv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView increaseCashTv = findViewById(R.id.tv_increase_cash);
        increaseCashTv.setText(getContext().getString(R.string.to_wd_plus_x_rmb,
                String.format(Locale.US, "%.2f", rewardAmount)));

        TextView balanceTv = findViewById(R.id.tv_balance);
        balanceTv.setText(getContext().getString(R.string.to_wd_balance,
                String.format(Locale.US, "%.2f", AccountManager.getInstance().getBalance())));
        TextView earnMoreAvailableTv = findViewById(R.id.tv_earn_more_available);
        float balance = AccountManager.getInstance().getBalance();
        // Shows the gap to 100 with two decimals; for example, a balance of 37.5 gives "62.50". At
        // 100 or more the line becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (balance < 100.0f) {
            earnMoreAvailableTv.setText(getContext().getString(R.string.to_wd_earn_more_available,
                    String.format(Locale.US, "%.2f", 100 - balance)));
        } else {
            earnMoreAvailableTv.setVisibility(View.INVISIBLE);
        }

        CarouselView tipsView = findViewById(R.id.carousel_view);
        List<String> tips;
        // The three built-in tips are used when the config is missing or its tip string is null or
        // empty.
        if (FeatureSwitch.withdrawConfig() == null || TextUtils.isEmpty(FeatureSwitch.withdrawConfig().withdrawTips)) {
            tips = new ArrayList<>();
            tips.add(getContext().getString(R.string.to_wd_tips_1));
            tips.add(getContext().getString(R.string.to_wd_tips_2));
            tips.add(getContext().getString(R.string.to_wd_tips_3));
        } else {
            // The pipe is escaped because split takes a regular expression, so "a|b|c" gives three
            // tips. Arrays.asList returns a fixed-size list backed by the split array.
            tips = Arrays.asList(FeatureSwitch.withdrawConfig().withdrawTips.split("\\|"));
        }
        TipsAdapter adapter = new TipsAdapter(tips);
        tipsView.setAdapter(adapter);
        tipsView.startFlipping();

        findViewById(R.id.close_iv).setOnClickListener(this);
        earnMoreButton = findViewById(R.id.btn_earn_more);
        earnMoreButton.setOnClickListener(this);
        ViewAnimator.startAnimation(earnMoreButton);
        // The background also gets this listener, but its id matches neither branch of onClick, so
        // a tap there does not close the dialog.
        findViewById(R.id.iv_bg).setOnClickListener(this);
        adContainer = findViewById(R.id.fl_ad_container);
        // This must run after adContainer is assigned, because render adds the ad view to it.
        loadAd();

        String placementId;
        // This is a second pair of event ids, reported each time onCreate runs and kept separate
        // from the pair sent on the earn-more tap.
        if (useVariantAd) {
            placementId = "1000000027";
        } else {
            placementId = "1000000028";
        }
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setEventId(placementId);
        RequestParams request = builder.build();
        UserIdStore.report(AccountManager.getInstance().getUserId(),
                request,
                null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (earnMoreButton != null) {
            earnMoreButton.clearAnimation();
        }
        // adView is still null if render never ran, so destroy is skipped in that case.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Both setters run before show(), so onCreate sees the values when the dialog is first
     * created.
     */
    public static void showRewardResult(Activity activity,
                                        float rewardAmount,
                                        boolean useVariantAd) {
        RewardResultDialog dialog = new RewardResultDialog(activity);
        dialog.setRewardAmount(rewardAmount);
        dialog.setUseVariantAd(useVariantAd);
        dialog.show();
    }

    public void setRewardAmount(float rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setUseVariantAd(boolean useVariantAd) {
        this.useVariantAd = useVariantAd;
    }

    private void loadAd() {
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName("YOUR_AD_PLACEMENT_ID");
        builder.setLayoutTag("信息流-现金红包-结果");
        // Uses template type 4 here, while the stay dialog uses 3.
        builder.setTemplateType(4);
        NativeAdLayout layout = builder.build();

        AdViewCallback callback = new AdViewCallback() {
            @Override
            public void reset() {
                // Without an ad below it, the content is centered vertically
                View rootView = RewardResultDialog.this.findViewById(R.id.rl_content);
                // The cast assumes rl_content sits in a RelativeLayout. Giving ABOVE the anchor 0
                // and clearing the bottom margin detaches the content from the ad area before it
                // is centered, and a new ad for the same layout is then preloaded.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                params.bottomMargin = 0;
                params.addRule(RelativeLayout.ABOVE, 0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                rootView.setLayoutParams(params);
                AdManager.getInstance().preload(RewardResultDialog.this.getActivity(), layout);
            }

            @Override
            public void render(AdViewWrapper adViewWrapper, View adView) {
                // The wrapper is kept so onDetachedFromWindow can destroy it, and the ad view is
                // added at full width with its own height.
                RewardResultDialog.this.adView = adViewWrapper;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                adContainer.addView(adView, params);
            }

            @Override
            public void bind(View adView) {

            }

            @Override
            public void attach(ErrorInfo errorInfo) {

            }
        };
        AdManager.getInstance().show(getActivity(), layout, callback);
    }
}
