/*
 * Binds the accelerate screen's layout to three typed view fields: a result container, an
 * animation view and a header. The inflate overloads create the tree and bind resolves each child
 * by ID before building the instance. A missing child ends binding with a NullPointerException
 * naming it. The root has to be a ConstraintLayout.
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

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityAccelerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final SafeLottieAnimationView lottieAcc;

  @NonNull
  public final CommonHeaderView toolBar;

  private ActivityAccelerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flResult, @NonNull SafeLottieAnimationView lottieAcc,
      @NonNull CommonHeaderView toolBar) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.lottieAcc = lottieAcc;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout parameters; when
    // attachToParent is true the root is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_accelerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccelerateBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order, and the first miss jumps to the throw with its name in
    // missingId. For example, if lottieAcc is absent and flResult is present, the message ends in
    // "lottieAcc" and toolBar is never looked up. flResult is reported by field name even though
    // its resource is R.id.fl_result.
    missingId: {
      missingId = "flResult";
      FrameLayout flResult = rootView.findViewById(R.id.fl_result);
      if (flResult == null) {
        break missingId;
      }

      missingId = "lottieAcc";
      SafeLottieAnimationView lottieAcc = rootView.findViewById(R.id.lottieAcc);
      if (lottieAcc == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of another type gives ClassCastException only
      // after all three children were found.
      return new ActivityAccelerateBinding((ConstraintLayout) rootView, flResult, lottieAcc,
          toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
