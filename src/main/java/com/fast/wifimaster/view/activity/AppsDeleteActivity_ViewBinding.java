/*
 * Connects AppsDeleteActivity's title, delete button, header, list and loading animation fields to
 * the views found under the given root view, and clears them in unbind. Each lookup throws if its
 * view is missing or has the wrong type, and the message names the field that could not be bound.
 */
package com.fast.wifimaster.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class AppsDeleteActivity_ViewBinding implements Unbinder {
  private AppsDeleteActivity target;

  @UiThread
  public AppsDeleteActivity_ViewBinding(AppsDeleteActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mCommonHeaderView = Utils.findRequiredViewAsType(source, R.id.common_header_view, "field 'mCommonHeaderView'", CommonHeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLottieLoading = Utils.findRequiredViewAsType(source, R.id.lav_loading, "field 'mLottieLoading'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppsDeleteActivity target = this.target;
    // Only the first unbind call succeeds; a later call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDelete = null;
    target.mCommonHeaderView = null;
    target.mRecyclerView = null;
    target.mLottieLoading = null;
  }
}
