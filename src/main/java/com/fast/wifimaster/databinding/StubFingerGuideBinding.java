/*
 * Wraps stub_finger_guide, whose root is itself a SafeLottieAnimationView, and exposes the
 * SafeLottieAnimationView with id lottie_finger_guide. bind does its single lookup directly
 * instead of through a labelled block, and throws a NullPointerException when that view is absent.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class StubFingerGuideBinding implements ViewBinding {
  @NonNull
  private final SafeLottieAnimationView rootView;

  @NonNull
  public final SafeLottieAnimationView lottieFingerGuide;

  private StubFingerGuideBinding(@NonNull SafeLottieAnimationView rootView,
      @NonNull SafeLottieAnimationView lottieFingerGuide) {
    this.rootView = rootView;
    this.lottieFingerGuide = lottieFingerGuide;
  }

  @Override
  @NonNull
  public SafeLottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFingerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFingerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_finger_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubFingerGuideBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so when the root carries this id the
    // field and getRoot return the same object.
    int id = R.id.lottie_finger_guide;
    SafeLottieAnimationView lottieFingerGuide = rootView.findViewById(id);
    if (lottieFingerGuide == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lottieFingerGuide"));
    }
    // The cast requires the given root to be a SafeLottieAnimationView.
    return new StubFingerGuideBinding((SafeLottieAnimationView) rootView, lottieFingerGuide);
  }
}
