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

/**
 * Connects CoolingActivity's nine bound fields. There are no click bindings, so unbind only
 * clears the fields.
 */
public class CoolingActivity_ViewBinding implements Unbinder {
  private CoolingActivity target;

  @UiThread
  public CoolingActivity_ViewBinding(CoolingActivity target, View source) {
    this.target = target;

    target.mCoolingScanLottie = Utils.findRequiredViewAsType(source, R.id.lav_scan, "field 'mCoolingScanLottie'", LottieAnimationView.class);
    target.mRootLay = Utils.findRequiredViewAsType(source, R.id.rootLay, "field 'mRootLay'", ViewGroup.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    target.mCoolingLottie = Utils.findRequiredViewAsType(source, R.id.lav_clean, "field 'mCoolingLottie'", LottieAnimationView.class);
    target.mIvSnowBanner = Utils.findRequiredViewAsType(source, R.id.iv_snow_banner, "field 'mIvSnowBanner'", ImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    target.mScanResultHeadLay = Utils.findRequiredViewAsType(source, R.id.scan_result_head_lay, "field 'mScanResultHeadLay'", ViewGroup.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoolingScanLottie = null;
    target.mRootLay = null;
    target.mHeadIv = null;
    target.mCoolingLottie = null;
    target.mIvSnowBanner = null;
    target.mHeaderView = null;
    target.mScanResultHeadLay = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
  }
}
