/*
 * Shows a seven-day check-in screen and hands out the reward for the next unclaimed day. It gets
 * the FastWifiViewModel shared through the activity. Each check-in config that view model emits is
 * cached in checkInStatus and drawn onto the day tiles and labels. Tapping the action button
 * either leaves the screen or asks the view model to exchange the first unclaimed day. The
 * exchange result comes back through a second LiveData and opens a coin or cash reward dialog. A
 * native ad is loaded when the views are set up, then paused, resumed and destroyed with the
 * fragment's lifecycle. When the screen was opened from the guide, destroying it ends and resets
 * that guide.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.function.network.CheckInConfig;
import com.fast.wifimaster.view.dialog.CoinRewardDialog;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseFragment;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.DensityUtils;
import com.to.base.common.StatusBarUtils;
import com.to.external.ExternalAdManager;
import com.to.withdraw.dialog.RewardResultDialog;

import java.util.List;

import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;

public class FastWifiCheckInFragment extends BaseFragment {

  @BindView(R.id.toolBar) CommonHeaderView mHeaderView;
  @BindView(R.id.btnAction) TextView mBtnAction;
  @BindView(R.id.tv_check_in_days) TextView mTvCheckInDays;
  @BindView(R.id.adLayout) ViewGroup mAdLayout;
  /**
   * The order is day1 to day7, and updateStatus pairs this list with the config's days by index,
   * so a config must hold exactly as many days as this list.
   */
  @BindViews({ R.id.tv_day1, R.id.tv_day2, R.id.tv_day3, R.id.tv_day4, R.id.tv_day5, R.id.tv_day6, R.id.tv_day7 })
  List<TextView> mTvDayList;

  private FastWifiViewModel viewModel;

  /**
   * This holds the last config the view model emitted. It is null until the first emission, and
   * onClick does nothing while it is null.
   */
  private CheckInConfig checkInStatus;

  /**
   * This is set only when an ad renders, so each lifecycle callback checks it for null in case no
   * ad ever arrived.
   */
  private AdViewWrapper nativeAd;

  /**
   * This is read from the "args_is_guide" argument. When it is true, onDestroy ends and resets the
   * guide flow.
   */
  private boolean fromGuide;

  @Override protected int getLayoutId() {
    return R.layout.fragment_fast_wifi_check_in;
  }

  @Override protected void initViews(View rootView) {
    super.initViews(rootView);
    StatusBarUtils.adjustHeaderPadding(getContext(), mHeaderView);
    if (getArguments() != null) {
      fromGuide = getArguments().getBoolean("args_is_guide");
    }
    mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
      @Override public void onLeftIconClick(View view) {
        dismiss();
      }
    });

    // The view model is scoped to the activity, so other fragments in the same activity that ask
    // for FastWifiViewModel get this same instance and its LiveData.
    viewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);
    viewModel.networkConfigLiveData.observe(this, new Observer<CheckInConfig>() {
      @Override public void onChanged(CheckInConfig config) {
        checkInStatus = config;
        updateStatus(config);
      }
    });

    viewModel.exchangeResultLiveData.observe(this, new Observer<CheckInConfig.CheckInDay>() {
      @Override public void onChanged(CheckInConfig.CheckInDay checkInDay) {
        if (checkInDay == null) {
          return;
        }
        // prize type 1 is a coin reward
        if (1 == checkInDay.getPrizeType()) {
          CoinRewardDialog.ArgsInfo.Builder builder = new CoinRewardDialog.ArgsInfo.Builder();
          builder.setCoins((int) checkInDay.getPrizeValue());
          builder.setBannerScene(AdScene.NATIVE_COIN_REWARD_DIA.getAdSceneDesc());
          builder.setRewardScene(AdScene.REWARD_VIDEO_ALL.getAdSceneDesc());
          builder.setExtraTag(AdScene.NATIVE_COIN_REWARD_DOUBLE_DIA.getAdSceneDesc());
          CoinRewardDialog.ArgsInfo argsInfo = builder.build();
          CoinRewardDialog.show(getChildFragmentManager(), argsInfo);
        } else {
          // Any prize type other than 1 goes to the result dialog, with the prize value cast to
          // float.
          RewardResultDialog.showRewardResult(getActivity(), (float) checkInDay.getPrizeValue(), false);
        }
      }
    });

    loadAd();
    EventTracker.event("show_sign_in").send();
  }

  private void loadAd(){
    NativeAdLayout.Builder builder = new NativeAdLayout.Builder();
    builder.setLayoutName(AdScene.NATIVE_CHECK_IN.getAdSceneId());
    builder.setLayoutTag(AdScene.NATIVE_CHECK_IN.getAdSceneDesc());
    // The width is the screen width minus 56dp, converted back to dp. For example, a 1080px screen
    // at density 3 gives 1080 - 168 = 912px, which is 304dp.
    builder.setSize(DensityUtils.px2dp(DensityUtils.screenWidth - DensityUtils.dpToPx(56.0F)), 0);
    builder.setLayoutResId(R.layout.layout_native_ad);
    NativeAdLayout adLayout = builder.build();

    AdManager.getInstance().show(getActivity(), adLayout, new AdViewCallback() {

      @Override public void attach(ErrorInfo errorInfo) {
        ExternalAdManager.handleAdError(errorInfo);
      }

      @Override public void render(AdViewWrapper adViewWrapper, View adView) {
        nativeAd = adViewWrapper;
        // render can arrive after the views were unbound, when mAdLayout is null. nativeAd is
        // still kept, so onDestroy can release the ad either way.
        if (mAdLayout != null) {
          // Removing the earlier views first makes a second render replace the old ad instead of
          // stacking under it.
          mAdLayout.removeAllViews();
          mAdLayout.addView(adView, new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          mAdLayout.setVisibility(View.VISIBLE);
        }
      }

      @Override public void bind(View adView) {

      }
    });
  }

  @OnClick(R.id.btnAction) public void onClick(View view) {
    if (!ClickGuard.getInstance().isAllowed()) {
      return;
    }
    if(checkInStatus != null){
      if (checkInStatus.isCheckedInToday()) {// 返回上一个页面
        dismiss();
      } else {// 签到
        doCheckIn();
        EventTracker.event("click_sign_in_button").send();
      }
    }

  }

  /**
   * The guards skip the back press when the fragment is detached, because getActivity() would then
   * be null.
   */
  private void dismiss() {
    if (getActivity() != null && isAdded()) {
      getActivity().onBackPressed();
    }
  }

  private void doCheckIn() {
    // The outcome does not come back here. It arrives through exchangeResultLiveData, and the
    // tiles only redraw if networkConfigLiveData emits again.
    CheckInConfig.CheckInDay firstUnclaimedDay = checkInStatus.getFirstUnclaimedDay();
    viewModel.exchangeForCoins(firstUnclaimedDay);
  }

  private void updateStatus(CheckInConfig checkInConfig) {
    // A config whose day count differs from the tile count is ignored. For example, six days
    // against seven tiles leaves every tile as it was.
    if (checkInConfig == null || checkInConfig.getDays() == null
        || checkInConfig.getDays().size() != mTvDayList.size()) {
      return;
    }
    List<CheckInConfig.CheckInDay> days = checkInConfig.getDays();

    // This counts the done days for the summary line. For example, days 1 to 3 done and the rest
    // pending gives 3.
    int checkedInDays = 0;
    for (int i = 0; i < days.size(); i++) {
      CheckInConfig.CheckInDay checkInDay = days.get(i);
      TextView tv = mTvDayList.get(i);
      // Done tiles use the coin-done style with a day label for type 1 and a blank cash-done style
      // otherwise. Pending tiles use the blank cash style for type 2 and the labelled pending
      // style otherwise.
      if (checkInDay.isDone()) {
        checkedInDays++;
        if (1 == checkInDay.getPrizeType()) {
          tv.setBackgroundResource(R.drawable.bg_check_in_day_coin_done);
          tv.setText(getString(R.string.check_in_day, checkInDay.getDay()));
        } else {
          tv.setBackgroundResource(R.drawable.bg_check_in_day_cash_done);
          tv.setText(null);
        }
      } else {
        if (2 == checkInDay.getPrizeType()) {
          tv.setBackgroundResource(R.drawable.bg_check_in_day_cash);
          tv.setText(null);
        } else {
          tv.setBackgroundResource(R.drawable.bg_check_in_day_pending);
          tv.setText(getString(R.string.check_in_day, checkInDay.getDay()));
        }
      }
    }

    // The button text follows the same isCheckedInToday test that onClick uses to choose between
    // leaving and checking in.
    mBtnAction.setText(checkInConfig.isCheckedInToday() ? R.string.wifi_coin_get_reward : R.string.check_in_now);
    // The formatted string goes through Html.fromHtml, so any markup in the resource is rendered,
    // not shown as text.
    mTvCheckInDays.setText(Html.fromHtml(getString(R.string.check_in_days, checkedInDays)));
  }

  @Override public void onPause() {
    super.onPause();
    if (nativeAd != null) {
      nativeAd.pause();
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (nativeAd != null) {
      nativeAd.resume();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (nativeAd != null) {
      nativeAd.destroy();
    }
    // The guide is cleaned up on destroy, so leaving by any route (back press, header icon or the
    // action button) ends it.
    if (fromGuide) {
      ConfigManager.getInstance().dismissGuide();
      ConfigManager.getInstance().resetGuide();
    }
  }

}
