/*
 * Shows a dialog that asks the user to stay, with a subtitle giving the amount still needed to
 * reach a balance of 100 and a native ad below the content. The caller's listener hears onConfirm
 * or onCancel only after the yes or no button has dismissed the dialog. A tap on the root area
 * just dismisses it. The ad callback keeps the rendered wrapper so onDetachedFromWindow can
 * destroy it, and another ad with the same layout name and tag is then preloaded.
 */
package com.to.withdraw.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.to.base.account.AccountManager;
import com.to.base.dialog.BaseDialog;
import com.to.withdraw.R;

import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;

import java.util.Locale;

public class RewardStayDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May be null, so onClick checks it before each call.
     */
    private StayDialogListener listener;
    private ViewGroup adContainer;
    private AdViewWrapper adView;

    public RewardStayDialog(@NonNull Context context, StayDialogListener listener) {
        super(context);
        this.listener = listener;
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
    protected float getWidthRatio() {
        return 0.8f;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_withdraw_reward_stay;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the root area dismisses the dialog without telling the listener, so neither
        // onCancel nor onConfirm runs.
        if (R.id.rl_root == id) {
            dismiss();
        } else if (R.id.btn_no == id) {
            // dismiss() runs before the listener is called, so the dialog is already closing when
            // onCancel or onConfirm runs.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (R.id.btn_yes == id) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = findViewById(R.id.fl_ad_container);
        findViewById(R.id.rl_root).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        findViewById(R.id.btn_yes).setOnClickListener(this);

        TextView subTitleTv = findViewById(R.id.tv_subtitle);
        float balance = AccountManager.getInstance().getBalance();
        // For a balance of 37.5 the subtitle gets "62.50". At 100 or more the layout's own
        // subtitle text is left in place. The formatted resource goes through Html.fromHtml, so it
        // may carry markup.
        if (balance < 100.0f) {
            subTitleTv.setText(Html.fromHtml(getContext().getString(R.string.to_wd_save_subtitle,
                    String.format(Locale.US, "%.2f", 100 - balance))));
        }
        loadAd();
    }

    private void loadAd() {
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName("YOUR_AD_PLACEMENT_ID");
        builder.setLayoutTag("信息流-现金红包-挽留");
        // Uses template type 3, while the result dialog uses 4.
        builder.setTemplateType(3);
        NativeAdLayout layout = builder.build();

        AdViewCallback callback = new AdViewCallback() {
            @Override
            public void reset() {
                // Does the same re-layout as attach below, then preloads the same layout.
                View rootView = RewardStayDialog.this.findViewById(R.id.rl_content);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                params.bottomMargin = 0;
                params.addRule(RelativeLayout.ABOVE, 0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                rootView.setLayoutParams(params);
                AdManager.getInstance().preload(RewardStayDialog.this.getActivity(), layout);
            }

            @Override
            public void attach(ErrorInfo errorInfo) {
                // Without an ad below it, the content is centered vertically
                View rootView = RewardStayDialog.this.findViewById(R.id.rl_content);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                params.bottomMargin = 0;
                params.addRule(RelativeLayout.ABOVE, 0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                rootView.setLayoutParams(params);
            }

            @Override
            public void render(AdViewWrapper adViewWrapper, View adView) {
                // The wrapper is kept so onDetachedFromWindow can destroy it, and the ad view is
                // added at full width with its own height.
                RewardStayDialog.this.adView = adViewWrapper;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                adContainer.addView(adView, params);
            }

            @Override
            public void bind(View adView) {
            }
        };
        AdManager.getInstance().show(getActivity(), layout, callback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // adView stays null when render never ran, so destroy is skipped in that case.
        if (adView != null) {
            adView.destroy();
        }

        // This preload uses the same layout name and tag as loadAd but sets no template type.
        NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
        builder.setLayoutName("YOUR_AD_PLACEMENT_ID");
        builder.setLayoutTag("信息流-现金红包-挽留");
        NativeAdLayout layout = builder.build();
        AdManager.getInstance().preload(getActivity(), layout);
    }

    /**
     * Builds and shows the dialog in one step; no setter is needed first because the listener
     * comes through the constructor.
     */
    public static void showStayDialog(Activity activity, StayDialogListener listener) {
        new RewardStayDialog(activity, listener).show();
    }

    /**
     * At most one of these methods runs for a button tap, and only after dismiss().
     */
    public interface StayDialogListener {
        void onCancel();

        void onConfirm();
    }
}
