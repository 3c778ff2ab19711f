/*
 * Shows per-app usage rows from the activity-scoped FastWifiViewModel and turns taps into one of
 * two flows. A type 1 row sends the user to the system usage-access settings. A type 2 row plays a
 * reward video that claims coins for that app. initViews wires three LiveData observers and
 * preloads the reward ad. The ad listener stores the ad and claims the bonus once playback starts.
 * The bonus result comes back through appBonusLiveData, which redraws the matching row and opens
 * CoinRewardDialog. pendingUsageAccess links openUsageAccess to the next onResume so the usage
 * list is reloaded after the user returns from settings.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.databinding.FragmentFastWifiUsageStatsBinding;
import com.fast.wifimaster.db.UsageStatsHelper;
import com.fast.wifimaster.function.network.AppGoldBean;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.model.AppUsageInfo;
import com.fast.wifimaster.view.activity.FreeGuideActivity;
import com.fast.wifimaster.view.adapter.RewardAdapter;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.lib.common.base.BaseBindingFragment;
import com.lib.common.base.adapter.OnItemClickListener;
import com.lib.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import tosdk.ad.AdInfo;
import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class UsageStatsFragment extends BaseBindingFragment<FragmentFastWifiUsageStatsBinding>
        implements OnItemClickListener<AppUsageInfo> {

    private FastWifiViewModel viewModel;
    /**
     * Null until the ad listener's onClosedWithResult hands an ad over; showRewardAd treats null
     * as "no ad ready yet".
     */
    private RewardVideoAd rewardVideoAd;
    private RewardAdapter adapter;
    /**
     * Set on a type 2 click and read in onPlayStart. It is not cleared after a claim, so it keeps
     * the last chosen row.
     */
    private AppUsageInfo selectedApp;
    /**
     * Set just before leaving for the settings screen and consumed once by onResume, so ordinary
     * resumes do not reload usage data.
     */
    private boolean pendingUsageAccess = false;

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        adapter = new RewardAdapter(getActivity(), new ArrayList<>());
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // Scoped to the activity, so this fragment shares LiveData and loaded state with other
        // fragments of the same activity. The observers use the view lifecycle, so they stop when
        // the view is destroyed.
        viewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);
        viewModel.appUsageLiveData.observe(getViewLifecycleOwner(), new Observer<List<AppUsageInfo>>() {
            @Override
            public void onChanged(List<AppUsageInfo> appUsageInfos) {
                adapter.setData(appUsageInfos);
            }
        });
        viewModel.appBonusLiveData.observe(getViewLifecycleOwner(), new Observer<AppGoldBean>() {
            @Override
            public void onChanged(AppGoldBean appGold) {
                // Nothing is redrawn and no dialog is shown unless the bonus, the config for id 9
                // and the current usage list are all present; the config is only checked here, not
                // read.
                AppGoldConfig.ConfigBean config = viewModel.getConfigBean(9);
                List<AppUsageInfo> list = viewModel.appUsageLiveData.getValue();
                if (appGold == null || config == null || list == null) {
                    return;
                }
                // 直接更新item中的金币
                for (int i = 0; i < list.size(); i++) {
                    AppUsageInfo item = list.get(i);
                    // Exact match: the first row whose package name equals getAppPackName is
                    // refreshed, and no other row.
                    if (appGold.getAppPackName().equals(item.packageName)) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                // The dialog shows the coins from this bonus and receives the ad scenes it uses
                // for its banner, its reward video and its doubling option.
                CoinRewardDialog.ArgsInfo.Builder argsBuilder = new CoinRewardDialog.ArgsInfo.Builder();
                argsBuilder.setCoins(appGold.getGoldValue());
                argsBuilder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
                argsBuilder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
                argsBuilder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
                argsBuilder.setDoubleEvent("click_exchange_gold_reward");
                CoinRewardDialog.ArgsInfo argsInfo = argsBuilder.build();
                CoinRewardDialog.show(getChildFragmentManager(), argsInfo);
            }
        });
        viewModel.errorCodeLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only this one error code shows a toast; every other code is ignored here.
                if (1004017 == code) {
                    ToastUtils.show(R.string.msg_app_bonus_loss);
                }
            }
        });

        //初始化激励视频广告
        loadRewardAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only on the first resume after openUsageAccess, typically when the user comes back
        // from the system settings screen.
        if (pendingUsageAccess) {
            pendingUsageAccess = false;
            viewModel.loadAppUsage();
        }
    }

    @Override
    public void onItemClick(int position, AppUsageInfo data) {
        if (data == null) {
            return;
        }
        // Rows of any other type ignore the tap.
        switch (data.type) {
            case 1:
                openUsageAccess();
                break;
            case 2:
                selectedApp = data;
                showRewardAd();
                break;
        }
    }

    private void openUsageAccess() {
        // Must be set before settings opens, because onPause and onResume follow the launch and
        // onResume relies on this flag.
        pendingUsageAccess = true;
        UsageStatsHelper.openUsageAccessSettings(getContext());
        // After 200 ms the guide screen is started over the settings screen. The activity check
        // skips it if the fragment was detached during that delay.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                FreeGuideActivity.start(getActivity());
            }
        }, 200);
    }

    // 初始化激励视频广告
    private void loadRewardAd() {
        // Does nothing while detached; onPlayStart and onPlayFailed call this again so a fresh ad
        // is requested after every play or failure.
        if (getActivity() == null) {
            return;
        }
        NativeAdLayout.Builder adBuilder = new NativeAdLayout.Builder();
        adBuilder.setLayoutName(AdScene.REWARD_USAGE_STATS.getAdSceneId());
        adBuilder.setLayoutTag(AdScene.REWARD_USAGE_STATS.getAdSceneDesc());
        NativeAdLayout rewardVideoListAd = adBuilder.build();
        AdManager.getInstance().show(getActivity(), rewardVideoListAd, new RewardVideoListenerAdapter() {

            @Override
            public void onClosedWithResult(RewardVideoAd rewardVideoAd, AdInfo adInfo, boolean b) {
                UsageStatsFragment.this.rewardVideoAd = rewardVideoAd;
            }

            @Override
            public void onPlayStart(AdInfo adInfo) {
                // The bonus is claimed as soon as playback starts, not when the video ends or the
                // listener reports a result.
                if (selectedApp != null) {
                    viewModel.claimAppBonus(selectedApp);
                }
                // 重新预加载一次
                loadRewardAd();
            }

            @Override
            public void onPlayFailed(AdInfo adInfo, ErrorInfo errorInfo) {
                ToastUtils.show(R.string.str_get_reward_fail);
                // 重新预加载一次
                loadRewardAd();
            }

        });
    }

    private void showRewardAd() {
        // With no stored ad the tap only shows a failure toast and starts a new load, so the user
        // has to tap again once an ad arrives.
        if (rewardVideoAd == null) {
            ToastUtils.show(R.string.str_get_reward_fail);
            loadRewardAd();
        } else {
            rewardVideoAd.show(getActivity());
        }
    }

}
