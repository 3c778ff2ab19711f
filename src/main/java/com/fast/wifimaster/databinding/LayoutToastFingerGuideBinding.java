/*
 * Wraps the layout_toast_finger_guide layout, a FrameLayout root holding one
 * SafeLottieAnimationView. inflate creates the layout and passes the root to bind. bind requires
 * that view and throws with its name if it is missing. LayoutGuideLottieBinding uses the same view
 * id but a LinearLayout root, so a root from one layout cannot be bound with the other class.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class LayoutToastFingerGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SafeLottieAnimationView lottieFingerGuide;

  private LayoutToastFingerGuideBinding(@NonNull FrameLayout rootView,
      @NonNull SafeLottieAnimationView lottieFingerGuide) {
    this.rootView = rootView;
    this.lottieFingerGuide = lottieFingerGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastFingerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without container layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastFingerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the FrameLayout root rather than the
    // parent. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_toast_finger_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastFingerGuideBinding bind(@NonNull View rootView) {
    // A view with this id of any other class throws ClassCastException here.
    SafeLottieAnimationView lottieFingerGuide = rootView.findViewById(R.id.lottieFingerGuide);
    if (lottieFingerGuide == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lottieFingerGuide"));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout, for example when it was
    // inflated from layout_guide_lottie.
    return new LayoutToastFingerGuideBinding((FrameLayout) rootView,lottieFingerGuide);
  }
}
