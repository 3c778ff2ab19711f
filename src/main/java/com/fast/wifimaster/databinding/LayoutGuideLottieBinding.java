/*
 * Wraps the layout_guide_lottie layout, a LinearLayout root holding one SafeLottieAnimationView.
 * inflate creates the layout and passes the root to bind. bind requires that one animation view
 * and throws, naming it, when it is absent. The same view id appears in
 * LayoutToastFingerGuideBinding, whose root is a FrameLayout instead.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class LayoutGuideLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeLottieAnimationView lottieFingerGuide;

  private LayoutGuideLottieBinding(@NonNull LinearLayout rootView,
      @NonNull SafeLottieAnimationView lottieFingerGuide) {
    this.rootView = rootView;
    this.lottieFingerGuide = lottieFingerGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params, so the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the LinearLayout root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideLottieBinding bind(@NonNull View rootView) {
    // A view with this id that is not a SafeLottieAnimationView throws ClassCastException here
    // instead of the missing-view error.
    SafeLottieAnimationView lottieFingerGuide = rootView.findViewById(R.id.lottieFingerGuide);
    if (lottieFingerGuide == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lottieFingerGuide"));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutGuideLottieBinding((LinearLayout) rootView,lottieFingerGuide);
  }
}
