/*
 * Binds the activity_feeds_lock layout, with a ConstraintLayout at its top, to fourteen typed view
 * fields. inflate creates the view tree from the layout resource and optionally appends it to a
 * parent, then delegates to bind. bind walks the required ids in a fixed order and returns a
 * binding only if every one resolves. Otherwise it throws a NullPointerException naming the first
 * field whose view is absent. getRoot returns the same top view that was handed to bind. The
 * fields are set once in the private constructor and never change afterward.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityFeedsLockBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after the cast to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout despite its name, so the view under clResult must be a FrameLayout or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clResult;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flFeeds;

  @NonNull
  public final FrameLayout flSlide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  /**
   * Both this field and scanAnimation use the app's SafeLottieAnimationView widget; the layout
   * must declare that class for each id.
   */
  @NonNull
  public final SafeLottieAnimationView lottieAnimation;

  /**
   * Declared as ProgressBar, so the view under lottie_loading must be a ProgressBar or a subclass
   * of it.
   */
  @NonNull
  public final ProgressBar lottieLoading;

  /**
   * Looked up by the id root. It can resolve to rootView itself when the top view carries that id,
   * because findViewById includes the view it is called on.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SafeLottieAnimationView scanAnimation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSlide;

  @NonNull
  public final TextView tvTime;

  private ActivityFeedsLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clResult, @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flFeeds, @NonNull FrameLayout flSlide, @NonNull ImageView ivClose,
      @NonNull ImageView ivResult, @NonNull SafeLottieAnimationView lottieAnimation,
      @NonNull ProgressBar lottieLoading, @NonNull ConstraintLayout root,
      @NonNull SafeLottieAnimationView scanAnimation, @NonNull TextView tvDate,
      @NonNull TextView tvResult, @NonNull TextView tvSlide, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.flAdContainer = flAdContainer;
    this.flFeeds = flFeeds;
    this.flSlide = flSlide;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.lottieAnimation = lottieAnimation;
    this.lottieLoading = lottieLoading;
    this.root = root;
    this.scanAnimation = scanAnimation;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvSlide = tvSlide;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedsLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's top view rather than
    // parent. Adding the view to the parent happens separately below.
    View root = inflater.inflate(R.layout.activity_feeds_lock, parent, false);
    // With attachToParent set to true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedsLockBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    int id;
    String missingName;
    missingId: {
      // Checked first, so when several views are absent the message names clResult ahead of any
      // later field.
      id = R.id.clResult;
      missingName = "clResult";
      FrameLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      missingName = "flAdContainer";
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.flFeeds;
      missingName = "flFeeds";
      FrameLayout flFeeds = rootView.findViewById(id);
      if (flFeeds == null) {
        break missingId;
      }

      id = R.id.flSlide;
      missingName = "flSlide";
      FrameLayout flSlide = rootView.findViewById(id);
      if (flSlide == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      missingName = "ivResult";
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      missingName = "lottieAnimation";
      // The generic lookup is cast to SafeLottieAnimationView at this assignment; a different view
      // type under lottie_animation throws ClassCastException instead of breaking out.
      SafeLottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      missingName = "lottieLoading";
      ProgressBar lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      // The id constant is read from com.kwad.sdk.R, not the app's R; the search compares only the
      // integer id.
      id = com.kwad.sdk.R.id.root;
      missingName = "root";
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scan_animation;
      missingName = "scanAnimation";
      SafeLottieAnimationView scanAnimation = rootView.findViewById(id);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      missingName = "tvResult";
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      missingName = "tvSlide";
      TextView tvSlide = rootView.findViewById(id);
      if (tvSlide == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups are non-null. The top view must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityFeedsLockBinding((ConstraintLayout) rootView, clResult, flAdContainer,
          flFeeds, flSlide, ivClose, ivResult, lottieAnimation, lottieLoading, root, scanAnimation,
          tvDate, tvResult, tvSlide, tvTime);
    }
    // Every break jumps here. missingName was set just before the failing lookup, so a layout
    // lacking tv_time yields a message ending in tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
