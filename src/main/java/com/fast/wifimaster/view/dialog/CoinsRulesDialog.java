/*
 * Centered dialog that shows two HTML-formatted coin rule texts taken from the gold config of the
 * activity-scoped FastWifiViewModel. setupViews reads the config once. If the config is missing,
 * or either rule is empty, the dialog dismisses itself instead of showing blank text. The close
 * icon's handler only dismisses.
 */
package com.fast.wifimaster.view.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.lib.common.base.BaseDialog;
import com.lib.common.utils.DensityUtils;

public class CoinsRulesDialog extends BaseDialog {
    @BindView(R.id.mTvConnectedContent)
    TextView mTvConnectedContent;
    @BindView(R.id.mTvBubbleContent)
    TextView mTvBubbleContent;

    public static void showDialog(FragmentManager fragmentManager) {
        new CoinsRulesDialog().show(fragmentManager);
    }

    @OnClick({R.id.iv_rules_close})
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // Scoping the ViewModel to the activity shares the config already held there.
        // getActivity() must be non-null, so this works only while the dialog is attached.
        FastWifiViewModel viewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);
        AppGoldConfig config = viewModel.getGoldConfig();
        // Both rules are required. For example, a config with a group rule but an empty bubble
        // rule dismisses the dialog without showing either text.
        if (config == null || TextUtils.isEmpty(config.getBubbleGoldRule()) || TextUtils.isEmpty(config.getGoldGroupRule())) {
            dismiss();
        } else {
            // Html.fromHtml renders tags in the config strings as styled text.
            mTvConnectedContent.setText(Html.fromHtml(config.getGoldGroupRule()));
            mTvBubbleContent.setText(Html.fromHtml(config.getBubbleGoldRule()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coin_rules;
    }

    @Override
    protected int getWidth() {
        // The width is 77.7% of the screen width, truncated to an int; for example, a 1080px-wide
        // screen gives 839px.
        return (int) (DensityUtils.screenWidth * 0.777f);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getStyleRes() {
        return R.style.Dialog_Center;
    }
}
