/*
 * Inflates tab_constraint_layout straight into a caller-supplied container and binds seven
 * children: two ImageViews, two LinearLayouts, a FrameLayout, a SafeLottieAnimationView and a
 * plain View. The container itself becomes the root, so a parent is required and getRoot returns
 * it rather than a view of the layout. bind only collects references; it sets no listeners or
 * state.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class TabConstraintLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFeeds;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llFeeds;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Declared as a FrameLayout; bind assigns the lookup result to that type, so the element with
   * ll_wifi must be a FrameLayout or subclass or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llWifi;

  @NonNull
  public final SafeLottieAnimationView lottieWifiTab;

  @NonNull
  public final View vIndicator;

  private TabConstraintLayoutBinding(@NonNull View rootView, @NonNull ImageView ivFeeds,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llFeeds, @NonNull LinearLayout llVideo,
      @NonNull FrameLayout llWifi, @NonNull SafeLottieAnimationView lottieWifiTab,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.ivFeeds = ivFeeds;
    this.ivVideo = ivVideo;
    this.llFeeds = llFeeds;
    this.llVideo = llVideo;
    this.llWifi = llWifi;
    this.lottieWifiTab = lottieWifiTab;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating, since the children are attached to parent and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tab_constraint_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TabConstraintLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Lookups run in field order and stop at the first null: with iv_feeds through ll_wifi present
    // but lottie_wifi_tab absent, missingId is lottieWifiTab and v_indicator is never searched.
    missingId: {
      missingId = "ivFeeds";
      ImageView ivFeeds = rootView.findViewById(R.id.iv_feeds);
      if (ivFeeds == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "llFeeds";
      LinearLayout llFeeds = rootView.findViewById(R.id.ll_feeds);
      if (llFeeds == null) {
        break missingId;
      }

      missingId = "llVideo";
      LinearLayout llVideo = rootView.findViewById(R.id.ll_video);
      if (llVideo == null) {
        break missingId;
      }

      missingId = "llWifi";
      FrameLayout llWifi = rootView.findViewById(R.id.ll_wifi);
      if (llWifi == null) {
        break missingId;
      }

      missingId = "lottieWifiTab";
      SafeLottieAnimationView lottieWifiTab = rootView.findViewById(R.id.lottie_wifi_tab);
      if (lottieWifiTab == null) {
        break missingId;
      }

      missingId = "vIndicator";
      View vIndicator = rootView.findViewById(R.id.v_indicator);
      if (vIndicator == null) {
        break missingId;
      }

      // rootView is passed uncast because the root here is whatever container the caller gave.
      return new TabConstraintLayoutBinding(rootView, ivFeeds, ivVideo, llFeeds, llVideo, llWifi,
          lottieWifiTab, vIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
