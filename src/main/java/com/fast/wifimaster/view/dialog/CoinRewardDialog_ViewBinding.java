/*
 * Binds the reward dialog's layout views into its fields and wires the get-reward and
 * double-reward buttons to the dialog's onGetNextCoin and onDoubleClick handlers. The constructor
 * does every lookup at once against the given root view. unbind() reverses that by nulling the
 * fields and detaching the two click listeners. A binding can be unbound only once, because a
 * second call throws.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;

public class CoinRewardDialog_ViewBinding implements Unbinder {
  private CoinRewardDialog target;

  /**
   * Kept so unbind() can remove the listener from this view after the dialog's mTvGetReward field
   * has been nulled.
   */
  private View getRewardView;

  /**
   * Same role as getRewardView, for the double-reward button.
   */
  private View doubleRewardView;

  @UiThread
  public CoinRewardDialog_ViewBinding(CoinRewardDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has the wrong
    // type, so a layout lacking one of these ids fails at bind time rather than later.
    target.mRewardAnimation = Utils.findRequiredViewAsType(source, R.id.animation_reward, "field 'mRewardAnimation'", LottieAnimationView.class);
    target.mRewardBgAnimation = Utils.findRequiredViewAsType(source, R.id.animation_reward_bg, "field 'mRewardBgAnimation'", LottieAnimationView.class);
    // Looked up once as a plain View and then cast, because the same view serves both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_get_reward, "field 'mTvGetReward' and method 'onGetNextCoin'");
    target.mTvGetReward = Utils.castView(view, R.id.tv_get_reward, "field 'mTvGetReward'", TextView.class);
    getRewardView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
    // reach onGetNextCoin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetNextCoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_double_reward, "field 'mTvDoubleReward' and method 'onDoubleClick'");
    target.mTvDoubleReward = Utils.castView(view, R.id.tv_double_reward, "field 'mTvDoubleReward'", TextView.class);
    doubleRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoubleClick();
      }
    });
    target.mTvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'mTvCoins'", TextView.class);
    target.mTvCoins2 = Utils.findRequiredViewAsType(source, R.id.tv_coins2, "field 'mTvCoins2'", TextView.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.root_ad, "field 'mAdLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRewardDialog target = this.target;
    // Clearing target right after this check makes a second unbind() throw here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRewardAnimation = null;
    target.mRewardBgAnimation = null;
    target.mTvGetReward = null;
    target.mTvDoubleReward = null;
    target.mTvCoins = null;
    target.mTvCoins2 = null;
    target.mAdLayout = null;

    // Detaching the listeners drops the anonymous classes' references to the dialog, so these
    // views can no longer call into it.
    getRewardView.setOnClickListener(null);
    getRewardView = null;
    doubleRewardView.setOnClickListener(null);
    doubleRewardView = null;
  }
}
