/*
 * Binds the activity_notify layout, holding an ad FrameLayout, two ConstraintLayout groups, a
 * Guideline, three images, a Lottie view, a WaveTextView and four text views. inflate builds the
 * tree from the layout and passes the root to bind. bind resolves fourteen ids one after another
 * and stops at the first that is absent. Only a complete set reaches the private constructor, so
 * each field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;
import com.fast.wifimaster.view.widget.WaveTextView;

public final class ActivityNotifyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * A Guideline is still a View with an id, so bind requires it to be present like any other
   * child.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final SafeLottieAnimationView lottieAnimation;

  @NonNull
  public final WaveTextView tvAction;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTop;

  /**
   * Fields are assigned once here and never changed, so every field always refers to the views of
   * the one tree that was bound.
   */
  private ActivityNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clResult,
      @NonNull Guideline guide, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivResult, @NonNull SafeLottieAnimationView lottieAnimation,
      @NonNull WaveTextView tvAction, @NonNull TextView tvBottom, @NonNull TextView tvContent,
      @NonNull TextView tvResult, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.clContent = clContent;
    this.clResult = clResult;
    this.guide = guide;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivResult = ivResult;
    this.lottieAnimation = lottieAnimation;
    this.tvAction = tvAction;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, by calling addView on parent when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that the throw after the labeled block can report
    // which view was missing.
    String missingId;
    // A break from any check jumps past the return to the throw. For example, if only ivResult is
    // absent, the six lookups before it succeed and the message ends in ivResult.
    missingId: {
      missingId = "adLayout";
      FrameLayout adLayout = rootView.findViewById(R.id.adLayout);
      if (adLayout == null) {
        break missingId;
      }

      missingId = "clContent";
      ConstraintLayout clContent = rootView.findViewById(R.id.clContent);
      if (clContent == null) {
        break missingId;
      }

      missingId = "clResult";
      ConstraintLayout clResult = rootView.findViewById(R.id.clResult);
      if (clResult == null) {
        break missingId;
      }

      missingId = "guide";
      Guideline guide = rootView.findViewById(R.id.guide);
      if (guide == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivResult";
      ImageView ivResult = rootView.findViewById(R.id.ivResult);
      if (ivResult == null) {
        break missingId;
      }

      missingId = "lottieAnimation";
      SafeLottieAnimationView lottieAnimation = rootView.findViewById(R.id.lottieAnimation);
      if (lottieAnimation == null) {
        break missingId;
      }

      missingId = "tvAction";
      // Assigned straight to WaveTextView; a view with this id but another type throws
      // ClassCastException here rather than returning null.
      WaveTextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(R.id.tvBottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(R.id.tvResult);
      if (tvResult == null) {
        break missingId;
      }

      missingId = "tvTop";
      TextView tvTop = rootView.findViewById(R.id.tvTop);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child lookup has already succeeded.
      return new ActivityNotifyBinding((ConstraintLayout) rootView, adLayout, clContent, clResult,
          guide, ivClose, ivIcon, ivResult, lottieAnimation, tvAction, tvBottom, tvContent,
          tvResult, tvTop);
    }
    // Reported as NullPointerException with the missing id appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
