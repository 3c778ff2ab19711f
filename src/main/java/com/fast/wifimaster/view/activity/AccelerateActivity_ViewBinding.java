/*
 * Connects AccelerateActivity's header and Lottie animation fields to the views found under the
 * given root view, and clears them again in unbind. Each lookup throws if its view is missing or
 * has the wrong type.
 */
package com.fast.wifimaster.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class AccelerateActivity_ViewBinding implements Unbinder {
  private AccelerateActivity target;

  @UiThread
  public AccelerateActivity_ViewBinding(AccelerateActivity target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    target.mLottieAccelerate = Utils.findRequiredViewAsType(source, R.id.lav_accelerate, "field 'mLottieAccelerate'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccelerateActivity target = this.target;
    // Only the first unbind call succeeds; any later call throws, because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mLottieAccelerate = null;
  }
}
