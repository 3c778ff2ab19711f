/*
 * Holds typed references to the cooling screen's views: two frame containers, two images, two
 * layouts, two animation views, a header and two text views. Either inflate overload builds the
 * tree from R.layout.activity_cooling and passes it to bind. bind looks up all eleven children by
 * ID, in declaration order, and builds the instance only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing view. The layout root must be a
 * ConstraintLayout, separate from the layRoot field.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityCoolingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final FrameLayout flScanResult;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSnowBanner;

  /**
   * findViewById also tests rootView itself, so this is the root object only if the root carries
   * the layRoot ID. Otherwise it is a nested layout.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final LinearLayout layScanResultHead;

  /**
   * Both animation views are required; a layout that leaves out either one makes bind throw.
   */
  @NonNull
  public final SafeLottieAnimationView lottieCooling;

  @NonNull
  public final SafeLottieAnimationView lottieCoolingScan;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven child views arrive in bind's lookup order. Pairs of the same type (the FrameLayouts,
   * ImageViews, animation views and TextViews) can be swapped without a compile error, so the
   * order must match the field each value is meant for.
   */
  private ActivityCoolingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flResult,
      @NonNull FrameLayout flScanResult, @NonNull ImageView ivHead, @NonNull ImageView ivSnowBanner,
      @NonNull ConstraintLayout layRoot, @NonNull LinearLayout layScanResultHead,
      @NonNull SafeLottieAnimationView lottieCooling,
      @NonNull SafeLottieAnimationView lottieCoolingScan, @NonNull CommonHeaderView toolBar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.flScanResult = flScanResult;
    this.ivHead = ivHead;
    this.ivSnowBanner = ivSnowBanner;
    this.layRoot = layRoot;
    this.layScanResultHead = layScanResultHead;
    this.lottieCooling = lottieCooling;
    this.lottieCoolingScan = lottieCoolingScan;
    this.toolBar = toolBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and the manual addView below runs only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_cooling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoolingBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup first records its field name, then breaks out on null, so the throw below
    // reports exactly the first missing view. For example, if ivSnowBanner is missing, binding
    // stops at step four with "Missing required view with ID: ivSnowBanner". The names are field
    // names, such as flScanResult for R.id.fl_scan_result.
    missingId: {
      missingId = "flResult";
      FrameLayout flResult = rootView.findViewById(R.id.fl_result);
      if (flResult == null) {
        break missingId;
      }

      missingId = "flScanResult";
      FrameLayout flScanResult = rootView.findViewById(R.id.fl_scan_result);
      if (flScanResult == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivSnowBanner";
      ImageView ivSnowBanner = rootView.findViewById(R.id.ivSnowBanner);
      if (ivSnowBanner == null) {
        break missingId;
      }

      missingId = "layRoot";
      ConstraintLayout layRoot = rootView.findViewById(R.id.layRoot);
      if (layRoot == null) {
        break missingId;
      }

      missingId = "layScanResultHead";
      LinearLayout layScanResultHead = rootView.findViewById(R.id.layScanResultHead);
      if (layScanResultHead == null) {
        break missingId;
      }

      missingId = "lottieCooling";
      SafeLottieAnimationView lottieCooling = rootView.findViewById(R.id.lottieCooling);
      if (lottieCooling == null) {
        break missingId;
      }

      missingId = "lottieCoolingScan";
      SafeLottieAnimationView lottieCoolingScan = rootView.findViewById(R.id.lottieCoolingScan);
      if (lottieCoolingScan == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A non-ConstraintLayout root then fails with
      // ClassCastException at the cast.
      return new ActivityCoolingBinding((ConstraintLayout) rootView, flResult, flScanResult, ivHead,
          ivSnowBanner, layRoot, layScanResultHead, lottieCooling, lottieCoolingScan, toolBar,
          tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
