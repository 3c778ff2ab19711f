/*
 * Full-screen dialog offering the new-user coin reward, using the activity-scoped
 * FastWifiViewModel both for the amount and for the claim. setupViews subscribes to
 * goldRewardLiveData and fills in the amount from config entry 8. Tapping the action button asks
 * the ViewModel to claim the reward. The claim result then arrives through the LiveData, which
 * shows a toast, closes the dialog and resets the guide. If the config entry is missing, the
 * dialog closes at once.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.network.AppGoldBean;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.core.stats.EventTracker;
import com.lib.common.base.BaseDialog;
import com.lib.common.utils.ToastUtils;
import com.lib.common.utils.DensityUtils;
import com.to.base.common.ViewAnimator;

public class NewUserRewardDialog extends BaseDialog {
    @BindView(R.id.tv_reward)
    TextView mTvReward;
    @BindView(R.id.btn_action)
    ImageView mBtnAction;

    /**
     * Assigned in setupViews; onClick relies on it being set.
     */
    private FastWifiViewModel viewModel;

    public static void showDialog(FragmentManager fragmentManager) {
        new NewUserRewardDialog().show(fragmentManager);
    }

    @OnClick({R.id.btn_action})
    public void onClick(View v) {
        // The outcome isn't handled here; it comes back through the goldRewardLiveData observer
        // registered in setupViews.
        viewModel.claimBubbleReward();
        EventTracker.event("click_newbie_guide_draw_newbie_reward").send();
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        viewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the dialog's view is
        // destroyed. LiveData also delivers its current value, if it has one, to a newly added
        // observer once the view is started.
        viewModel.goldRewardLiveData.observe(getViewLifecycleOwner(), new Observer<AppGoldBean>() {
            @Override
            public void onChanged(AppGoldBean rt) {
                // The toast amount comes from the delivered bean's gold value, not from the
                // configured amount shown in the dialog.
                ToastUtils.show("恭喜获得新人" + rt.getGoldValue() + "金币！");
                dismiss();
                // Guide cleanup happens only on a delivered reward, not when the dialog closes
                // because config is missing.
                ConfigManager.getInstance().dismissGuide();
                ConfigManager.getInstance().resetGuide();
            }
        });
        // 8: config entry of the new user reward
        AppGoldConfig.ConfigBean configBean = viewModel.getConfigBean(8);
        // Without the entry there is no amount to show, so the dialog closes and skips the button
        // animation. The observer above stays registered.
        if (configBean == null) {
            dismiss();
            return;
        }
        // The configured amount is formatted into the format_new_user_reward string resource.
        mTvReward.setText(getString(R.string.format_new_user_reward, configBean.getGoldGranularityValue()));
        ViewAnimator.startAnimation(mBtnAction);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_user_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Height is the screen height in pixels rather than a layout constant, and it is paired
        // with isFullScreen() returning true.
        return DensityUtils.screenHeight;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getStyleRes() {
        return R.style.Dialog_Center;
    }
}
