/*
 * Binds the Wi-Fi optimize screen's layout: a ConstraintLayout root and eighteen child views
 * (spaces, status images, two SafeLottieAnimationView instances, a header, a nested
 * ConstraintLayout, a RoundConstraintLayout and several TextViews). The inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves the views in a fixed order and stops at the first one that is missing. The private
 * constructor means instances come only from bind, with every field already non-null.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;
import com.lib.common.widget.RoundConstraintLayout;

public final class ActivityWifiOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  /**
   * The three Space fields are bound like any other view, so removing one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Space guideLine1;

  @NonNull
  public final Space guideLine2;

  @NonNull
  public final Space guideLine3;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  /**
   * A ConstraintLayout nested inside the root; the root itself is never looked up by ID and is
   * held in rootView instead.
   */
  @NonNull
  public final ConstraintLayout layFinish;

  @NonNull
  public final RoundConstraintLayout layTips;

  @NonNull
  public final SafeLottieAnimationView lottieFinish;

  @NonNull
  public final SafeLottieAnimationView lottieWifiOpt;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvBestStatus;

  @NonNull
  public final TextView tvStatusTipsSubtitle1;

  @NonNull
  public final TextView tvStatusTipsSubtitle2;

  @NonNull
  public final TextView tvStatusTipsTitle1;

  @NonNull
  public final TextView tvStatusTipsTitle2;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiOptimizing;

  private ActivityWifiOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flResult, @NonNull Space guideLine1, @NonNull Space guideLine2,
      @NonNull Space guideLine3, @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2,
      @NonNull ConstraintLayout layFinish, @NonNull RoundConstraintLayout layTips,
      @NonNull SafeLottieAnimationView lottieFinish, @NonNull SafeLottieAnimationView lottieWifiOpt,
      @NonNull CommonHeaderView toolBar, @NonNull TextView tvBestStatus,
      @NonNull TextView tvStatusTipsSubtitle1, @NonNull TextView tvStatusTipsSubtitle2,
      @NonNull TextView tvStatusTipsTitle1, @NonNull TextView tvStatusTipsTitle2,
      @NonNull TextView tvWifiName, @NonNull TextView tvWifiOptimizing) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.layFinish = layFinish;
    this.layTips = layTips;
    this.lottieFinish = lottieFinish;
    this.lottieWifiOpt = lottieWifiOpt;
    this.toolBar = toolBar;
    this.tvBestStatus = tvBestStatus;
    this.tvStatusTipsSubtitle1 = tvStatusTipsSubtitle1;
    this.tvStatusTipsSubtitle2 = tvStatusTipsSubtitle2;
    this.tvStatusTipsTitle1 = tvStatusTipsTitle1;
    this.tvStatusTipsTitle2 = tvStatusTipsTitle2;
    this.tvWifiName = tvWifiName;
    this.tvWifiOptimizing = tvWifiOptimizing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root carries no layout params from a container
    // until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachment is left to addView below so
    // bind always receives the layout's own root rather than the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptimizeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.fl_result;
      missingName = "flResult";
      // findViewById is generic, so if the view with this ID is not a FrameLayout the assignment
      // throws ClassCastException rather than returning null; the same holds for every typed
      // lookup below.
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      missingName = "guideLine1";
      Space guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      missingName = "guideLine2";
      Space guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guide_line_3;
      missingName = "guideLine3";
      Space guideLine3 = rootView.findViewById(id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.iv_status_1;
      missingName = "ivStatus1";
      ImageView ivStatus1 = rootView.findViewById(id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status_2;
      missingName = "ivStatus2";
      ImageView ivStatus2 = rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.lay_finish;
      missingName = "layFinish";
      ConstraintLayout layFinish = rootView.findViewById(id);
      if (layFinish == null) {
        break missingId;
      }

      id = R.id.lay_tips;
      missingName = "layTips";
      // RoundConstraintLayout comes from a shared library module; the lookup and null check treat
      // it like any other view.
      RoundConstraintLayout layTips = rootView.findViewById(id);
      if (layTips == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      missingName = "lottieFinish";
      SafeLottieAnimationView lottieFinish = rootView.findViewById(id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.lottie_wifi_opt;
      missingName = "lottieWifiOpt";
      SafeLottieAnimationView lottieWifiOpt = rootView.findViewById(id);
      if (lottieWifiOpt == null) {
        break missingId;
      }

      // The same tool_bar ID is used by other layouts, but the search is scoped to this rootView's
      // tree, so only this layout's header is found.
      id = R.id.tool_bar;
      missingName = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_best_status;
      missingName = "tvBestStatus";
      TextView tvBestStatus = rootView.findViewById(id);
      if (tvBestStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips_subtitle_1;
      missingName = "tvStatusTipsSubtitle1";
      TextView tvStatusTipsSubtitle1 = rootView.findViewById(id);
      if (tvStatusTipsSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_status_tips_subtitle_2;
      missingName = "tvStatusTipsSubtitle2";
      TextView tvStatusTipsSubtitle2 = rootView.findViewById(id);
      if (tvStatusTipsSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_status_tips_title_1;
      missingName = "tvStatusTipsTitle1";
      TextView tvStatusTipsTitle1 = rootView.findViewById(id);
      if (tvStatusTipsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_status_tips_title_2;
      missingName = "tvStatusTipsTitle2";
      TextView tvStatusTipsTitle2 = rootView.findViewById(id);
      if (tvStatusTipsTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      missingName = "tvWifiName";
      TextView tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_optimizing;
      missingName = "tvWifiOptimizing";
      TextView tvWifiOptimizing = rootView.findViewById(id);
      if (tvWifiOptimizing == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown after all eighteen lookups have succeeded.
      return new ActivityWifiOptimizeBinding((ConstraintLayout) rootView, flResult, guideLine1,
          guideLine2, guideLine3, ivStatus1, ivStatus2, layFinish, layTips, lottieFinish,
          lottieWifiOpt, toolBar, tvBestStatus, tvStatusTipsSubtitle1, tvStatusTipsSubtitle2,
          tvStatusTipsTitle1, tvStatusTipsTitle2, tvWifiName, tvWifiOptimizing);
    }
    // Only the first missing view in lookup order is reported: if both lay_tips and tv_wifi_name
    // are absent, the message names "layTips" and the later absence goes unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
