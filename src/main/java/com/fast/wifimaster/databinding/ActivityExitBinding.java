/*
 * Binds the exit screen's layout to two typed fields: a frame container and a LottieAnimationView.
 * The inflate overloads create the tree and bind looks up both children by ID before calling the
 * private constructor. If either is absent, bind throws a NullPointerException naming it. The root
 * must be a ConstraintLayout.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false yields layout parameters for parent without
    // attaching; the root is added manually below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    String missingId;
    // The first failed lookup exits the labeled block with missingId naming it. For example, with
    // fl_ad_container absent the message is "Missing required view with ID: flAdContainer", and
    // lottie_animation is not searched. The name is the field name, not the resource ID.
    missingId: {
      missingId = "flAdContainer";
      FrameLayout flAdContainer = rootView.findViewById(R.id.fl_ad_container);
      if (flAdContainer == null) {
        break missingId;
      }

      missingId = "lottieAnimation";
      LottieAnimationView lottieAnimation = rootView.findViewById(R.id.lottie_animation);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException here.
      return new ActivityExitBinding((ConstraintLayout) rootView, flAdContainer, lottieAnimation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
