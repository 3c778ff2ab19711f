/*
 * Binds the activity_net_optimize layout to typed fields for the header, the result frame, two
 * ConstraintLayout sections, two Lottie views, three status images and a set of text views.
 * inflate creates the tree from the layout resource and passes the root to bind. bind resolves
 * each id in turn inside that root and builds the binding only once all eighteen are found. If any
 * lookup fails, it throws instead, so callers never see a partly filled binding. All fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityNetOptimizeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind finds every public field inside this view
   * or its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ConstraintLayout layFinish;

  @NonNull
  public final ConstraintLayout layNetOptimizing;

  @NonNull
  public final SafeLottieAnimationView lottieFinish;

  @NonNull
  public final SafeLottieAnimationView lottieNetOpt;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvBestStatus;

  @NonNull
  public final TextView tvCurSpeed;

  @NonNull
  public final TextView tvCurSpeedV;

  @NonNull
  public final TextView tvOptExpect;

  @NonNull
  public final TextView tvOptExpectV;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the lookup results in the order bind finds them. Because it is private, it runs only
   * from bind, after each argument has been checked non-null.
   */
  private ActivityNetOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flResult, @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2,
      @NonNull ImageView ivStatus3, @NonNull ConstraintLayout layFinish,
      @NonNull ConstraintLayout layNetOptimizing, @NonNull SafeLottieAnimationView lottieFinish,
      @NonNull SafeLottieAnimationView lottieNetOpt, @NonNull CommonHeaderView toolBar,
      @NonNull TextView tvBestStatus, @NonNull TextView tvCurSpeed, @NonNull TextView tvCurSpeedV,
      @NonNull TextView tvOptExpect, @NonNull TextView tvOptExpectV, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull View vLine) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.layFinish = layFinish;
    this.layNetOptimizing = layNetOptimizing;
    this.lottieFinish = lottieFinish;
    this.lottieNetOpt = lottieNetOpt;
    this.toolBar = toolBar;
    this.tvBestStatus = tvBestStatus;
    this.tvCurSpeed = tvCurSpeed;
    this.tvCurSpeedV = tvCurSpeedV;
    this.tvOptExpect = tvOptExpect;
    this.tvOptExpectV = tvOptExpectV;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.vLine = vLine;
  }

  /**
   * Meets the ViewBinding contract by returning the same root that bind received, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityNetOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the branch below adds it
    // itself, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_net_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eighteen ids in a fixed order, stopping at the first one that findViewById cannot
   * resolve in rootView or below it; any ids after that one are not checked.
   */
  @NonNull
  public static ActivityNetOptimizeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step writes missingId before its lookup, so a break leaves it naming the view that
    // failed. For example, in a layout without tvOptExpect, the twelve earlier lookups succeed and
    // the message ends in tvOptExpect.
    missingId: {
      missingId = "flResult";
      // The generic result is assigned straight to FrameLayout. A view with this id but another
      // type throws ClassCastException here instead of taking the null branch.
      FrameLayout flResult = rootView.findViewById(R.id.flResult);
      if (flResult == null) {
        break missingId;
      }

      missingId = "ivStatus1";
      ImageView ivStatus1 = rootView.findViewById(R.id.ivStatus1);
      if (ivStatus1 == null) {
        break missingId;
      }

      missingId = "ivStatus2";
      ImageView ivStatus2 = rootView.findViewById(R.id.ivStatus2);
      if (ivStatus2 == null) {
        break missingId;
      }

      missingId = "ivStatus3";
      ImageView ivStatus3 = rootView.findViewById(R.id.ivStatus3);
      if (ivStatus3 == null) {
        break missingId;
      }

      missingId = "layFinish";
      ConstraintLayout layFinish = rootView.findViewById(R.id.layFinish);
      if (layFinish == null) {
        break missingId;
      }

      missingId = "layNetOptimizing";
      ConstraintLayout layNetOptimizing = rootView.findViewById(R.id.layNetOptimizing);
      if (layNetOptimizing == null) {
        break missingId;
      }

      missingId = "lottieFinish";
      SafeLottieAnimationView lottieFinish = rootView.findViewById(R.id.lottieFinish);
      if (lottieFinish == null) {
        break missingId;
      }

      missingId = "lottieNetOpt";
      SafeLottieAnimationView lottieNetOpt = rootView.findViewById(R.id.lottieNetOpt);
      if (lottieNetOpt == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvBestStatus";
      TextView tvBestStatus = rootView.findViewById(R.id.tvBestStatus);
      if (tvBestStatus == null) {
        break missingId;
      }

      missingId = "tvCurSpeed";
      TextView tvCurSpeed = rootView.findViewById(R.id.tvCurSpeed);
      if (tvCurSpeed == null) {
        break missingId;
      }

      missingId = "tvCurSpeedV";
      TextView tvCurSpeedV = rootView.findViewById(R.id.tvCurSpeedV);
      if (tvCurSpeedV == null) {
        break missingId;
      }

      missingId = "tvOptExpect";
      TextView tvOptExpect = rootView.findViewById(R.id.tvOptExpect);
      if (tvOptExpect == null) {
        break missingId;
      }

      missingId = "tvOptExpectV";
      TextView tvOptExpectV = rootView.findViewById(R.id.tvOptExpectV);
      if (tvOptExpectV == null) {
        break missingId;
      }

      missingId = "tvTips1";
      TextView tvTips1 = rootView.findViewById(R.id.tvTips1);
      if (tvTips1 == null) {
        break missingId;
      }

      missingId = "tvTips2";
      TextView tvTips2 = rootView.findViewById(R.id.tvTips2);
      if (tvTips2 == null) {
        break missingId;
      }

      missingId = "tvTips3";
      TextView tvTips3 = rootView.findViewById(R.id.tvTips3);
      if (tvTips3 == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; with any other root, this
      // throws ClassCastException even though every id was found.
      return new ActivityNetOptimizeBinding((ConstraintLayout) rootView, flResult, ivStatus1,
          ivStatus2, ivStatus3, layFinish, layNetOptimizing, lottieFinish, lottieNetOpt, toolBar,
          tvBestStatus, tvCurSpeed, tvCurSpeedV, tvOptExpect, tvOptExpectV, tvTips1, tvTips2,
          tvTips3, vLine);
    }
    // Only a break reaches this line, so the exception always carries the first missing id rather
    // than a generic null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
