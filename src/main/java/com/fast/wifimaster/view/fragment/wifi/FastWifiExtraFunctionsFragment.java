/*
 * Shows three extra-function entries with gold-reward labels and launches the speed test,
 * accelerate or cooling activity when one is tapped. Reward labels come from the shared view
 * model's config4, config5 and config6 LiveData. Each launch passes that entry's config only while
 * its rest count is above zero. The fragment listens on the event bus from initViews until
 * onDestroy. Event 267 with data 2 shows a highlight guide over the second entry, and tapping the
 * guide opens the accelerate activity with auto start and resets the guide after 500 ms. The
 * static startFunction lets other screens launch a function by index.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fast.wifimaster.R;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.fast.wifimaster.core.guide.GuideHighlightShape;
import com.fast.wifimaster.core.guide.GuideIconComponent;
import com.fast.wifimaster.core.guide.GuideMarginComponent;
import com.fast.wifimaster.gold.home.FastWifiViewModel;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.fast.wifimaster.view.activity.AccelerateActivity;
import com.fast.wifimaster.view.activity.CoolingActivity;
import com.fast.wifimaster.view.activity.WifiOptimizeActivity;
import com.fast.wifimaster.view.activity.WifiSpeedTestActivity;
import com.lib.common.base.BaseFragment;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.DensityUtils;
import com.to.base.config.FeatureSwitch;
import com.to.wifimanager.WifiNameUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastWifiExtraFunctionsFragment extends BaseFragment {

  @BindView(R.id.tv_function_reward_1) TextView mTvFunctionReward1;
  @BindView(R.id.tv_function_reward_2) TextView mTvFunctionReward2;
  @BindView(R.id.tv_function_reward_3) TextView mTvFunctionReward3;
  /**
   * Kept as a field because the guide anchors to this view and may have to wait for its layout.
   */
  @BindView(R.id.v_function_2) View mFunction2View;

  private FastWifiViewModel viewModel;

  @Override protected int getLayoutId() {
    return R.layout.fragment_fast_wifi_extra_functions;
  }

  @Override protected void initViews(View rootView) {
    super.initViews(rootView);
    // Registration here is paired with unregistering in onDestroy, which keeps the bus from
    // holding a destroyed fragment.
    EventBusHelper.register(this);
    viewModel = new ViewModelProvider(getActivity()).get(FastWifiViewModel.class);

    // Config index 4 feeds reward label 1, 5 feeds label 2 and 6 feeds label 3, matching the
    // indexes onClick uses for v_function_1, v_function_2 and v_function_3.
    viewModel.config4LiveData.observe(this, new Observer<AppGoldConfig.ConfigBean>() {
      @Override public void onChanged(AppGoldConfig.ConfigBean configBean) {
        updateReward(configBean, mTvFunctionReward1);
      }
    });

    viewModel.config5LiveData.observe(this, new Observer<AppGoldConfig.ConfigBean>() {
      @Override public void onChanged(AppGoldConfig.ConfigBean configBean) {
        updateReward(configBean, mTvFunctionReward2);
      }
    });

    viewModel.config6LiveData.observe(this, new Observer<AppGoldConfig.ConfigBean>() {
      @Override public void onChanged(AppGoldConfig.ConfigBean configBean) {
        updateReward(configBean, mTvFunctionReward3);
      }
    });
  }

  @OnClick({ R.id.v_function_1, R.id.v_function_2, R.id.v_function_3 })
  public void onClick(View view) {
    if (!ClickGuard.getInstance().isAllowed()) {
      return;
    }
    switch (view.getId()) {
      case R.id.v_function_2:
        startAccelerateActivity(false, getActivity(), viewModel.getConfigBean(5));
        EventTracker.event("click_main_wifi_speed").send();
        break;
      case R.id.v_function_3:
        startCoolingActivity(false, getActivity(), viewModel.getConfigBean(6));
        EventTracker.event("click_main_phone_cool").send();
        break;
      case R.id.v_function_1:
        startSpeedTestActivity(getActivity(), viewModel.getConfigBean(4));
        EventTracker.event("click_main_speed_test").send();
        break;
      default:
        break;
    }
  }

  private void updateReward(AppGoldConfig.ConfigBean config, TextView tvFunc) {
    if(config == null){
      return;
    }
    // A rest count above zero shows the gold value with an icon in orange. Zero or less shows the
    // no-reward text in grey without an icon. For example, a rest count of 0 with a gold value of
    // 20 shows no reward.
    if (config.getTimeGranularityRestCount() > 0) {
      tvFunc.setText(getString(R.string.function_gold, String.valueOf(config.getGoldGranularityValue())));
      Drawable de = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold);
      tvFunc.setCompoundDrawablesWithIntrinsicBounds(de, null, null, null);
      tvFunc.setCompoundDrawablePadding(DensityUtils.dpToPx(3.0F));

      tvFunc.setTextColor(0xFFFF5625);
    } else {
      tvFunc.setText(R.string.function_no_reward);
      tvFunc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      tvFunc.setCompoundDrawablePadding(0);

      tvFunc.setTextColor(0xFF77869E);
    }
    // The feature switch is applied after either branch, so a hidden label still has its text kept
    // current.
    tvFunc.setVisibility(FeatureSwitch.config.isWifiShowCleanFunctions ? View.VISIBLE : View.GONE);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBusHelper.unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMsg(EventMessage<Integer> event) {
    // event 267 with data 2 asks for the guide on the accelerate entry
    if (267 != event.getCode()) {
      return;
    }
    if (2 == event.getData()) {
      // The highlight shape is sized from the target's width and height, so before layout the code
      // waits for the first global layout. It then removes the listener so the guide is shown only
      // once.
      if (mFunction2View.getWidth() > 0 && mFunction2View.getHeight() > 0) {
        showGuide(mFunction2View);
      } else {
        mFunction2View.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                mFunction2View.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showGuide(mFunction2View);
              }
            });
      }
    }
  }

  /**
   * Builds a guide over targetView with a margin component, an icon component with the accelerate
   * tip and a highlight shape sized to the view. A visibility listener records in ConfigManager
   * whether the guide is showing. A shared click listener is then attached to the guide views in
   * the activity.
   */
  public void showGuide(View targetView) {
    GuideBuilder builder = new GuideBuilder();
    builder.setTargetView(targetView);
    builder.궤(150);
    builder.눼(DensityUtils.dpToPx(16.0F));
    builder.뒈(false);
    builder.궤(!ConfigManager.getInstance().isGuideShown());
    builder.눼(false);
    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
      @Override
      public void onDismiss() {
        ConfigManager.getInstance().setGuideShown(false);
      }

      @Override
      public void onShown() {
        ConfigManager.getInstance().setGuideShown(true);
      }
    });
    builder.궤(new GuideMarginComponent(5, 32, 48, 0));
    builder.궤(
        new GuideIconComponent(3, 48, 8, 24, R.drawable.ic_guide, R.string.guide_accelerate));
    // This reads the target's current size, which is why onEventMsg waits until both dimensions
    // are above zero.
    builder.궤(new GuideHighlightShape(targetView.getWidth(), targetView.getHeight()));
    final Guide guide = builder.createGuide();
    guide.궤(true);
    guide.show(getActivity());
    // One listener serves the finger animation, the tips text and the empty area. All three are
    // looked up in the activity, so its layout must contain these ids.
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        guide.궤();
        startAccelerateActivity(true, getActivity(), viewModel.getConfigBean(5));
        // The guide is reset 500 ms after the accelerate activity starts, posted on
        // mFunction2View.
        mFunction2View.postDelayed(new Runnable() {
          @Override public void run() {
            ConfigManager.getInstance().dismissGuide();
            ConfigManager.getInstance().resetGuide();
          }
        }, 500L);
        EventTracker.event("click_newbie_guide_enter_speed").send();
      }
    };
    getActivity().findViewById(R.id.lottieFingerGuide).setOnClickListener(clickListener);
    getActivity().findViewById(R.id.tvGuideTips).setOnClickListener(clickListener);
    getActivity().findViewById(R.id.vGuideEmpty).setOnClickListener(clickListener);
  }

  private static void startOptimizeActivity(FragmentActivity fragment) {
    WifiOptimizeActivity.start(fragment, WifiNameUtils.getWifiName(fragment), false);
  }

  private static void startSpeedTestActivity(FragmentActivity fragment, AppGoldConfig.ConfigBean config) {
    // A null config is passed when there is no config or no reward remains. For example, a rest
    // count of 0 launches the activity without a config.
    WifiSpeedTestActivity.start(fragment, config == null || config.getTimeGranularityRestCount() <= 0 ? null : config);
  }

  private static void startAccelerateActivity(boolean autoStartProcess, FragmentActivity fragment, AppGoldConfig.ConfigBean config) {
    AccelerateActivity.startWithConfig(fragment, autoStartProcess, config == null || config.getTimeGranularityRestCount() <= 0 ? null : config);
  }

  private static void startCoolingActivity(boolean autoStartProcess, FragmentActivity fragment, AppGoldConfig.ConfigBean config) {
    CoolingActivity.start(fragment, autoStartProcess, config == null || config.getTimeGranularityRestCount() <= 0 ? null : config);
  }

  /**
   * Index 10 opens the optimizer, 2 opens accelerate and 5 opens cooling, the last two with auto
   * start and no reward config. Any other index does nothing. These numbers are separate from the
   * 4, 5 and 6 config indexes.
   */
  public static void startFunction(FragmentActivity fragment, int funcIndex){
    switch (funcIndex){
      case 10:
        startOptimizeActivity(fragment);
        break;
      case 2:
        startAccelerateActivity(true, fragment, null);
        break;
      case 5:
        startCoolingActivity(true, fragment, null);
        break;
    }
  }

}
