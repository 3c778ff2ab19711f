/*
 * Wires the views of WifiOptimizeActivity's layout into its fields and clears them again. The
 * constructor looks up each of nine ids in the given source view and assigns the result to the
 * matching field. unbind reverses this by nulling every field, so the activity must not touch them
 * afterwards.
 */
package com.fast.wifimaster.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class WifiOptimizeActivity_ViewBinding implements Unbinder {
  private WifiOptimizeActivity target;

  @UiThread
  public WifiOptimizeActivity_ViewBinding(WifiOptimizeActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked: a missing id or a view of another class makes
    // ButterKnife throw, naming the field in the message, instead of leaving the field null.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    target.mLottieWifiOpt = Utils.findRequiredViewAsType(source, R.id.lottie_wifi_opt, "field 'mLottieWifiOpt'", LottieAnimationView.class);
    target.mTipsLay = Utils.findRequiredViewAsType(source, R.id.lay_tips, "field 'mTipsLay'", ViewGroup.class);
    target.mTvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'mTvWifiName'", TextView.class);
    target.mIvStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status_1, "field 'mIvStatus1'", ImageView.class);
    target.mIvStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status_2, "field 'mIvStatus2'", ImageView.class);
    target.mFinishLay = Utils.findRequiredViewAsType(source, R.id.lay_finish, "field 'mFinishLay'", ViewGroup.class);
    target.mLottieFinish = Utils.findRequiredViewAsType(source, R.id.lottie_finish, "field 'mLottieFinish'", LottieAnimationView.class);
    target.mTvBestStatus = Utils.findRequiredViewAsType(source, R.id.tv_best_status, "field 'mTvBestStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiOptimizeActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call; clearing it before
    // nulling the fields also drops the binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mLottieWifiOpt = null;
    target.mTipsLay = null;
    target.mTvWifiName = null;
    target.mIvStatus1 = null;
    target.mIvStatus2 = null;
    target.mFinishLay = null;
    target.mLottieFinish = null;
    target.mTvBestStatus = null;
  }
}
