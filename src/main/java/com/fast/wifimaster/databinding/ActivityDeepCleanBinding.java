/*
 * Wraps the deep-clean layout, whose only bound view is its ConstraintLayout root. There are no
 * child lookups, so inflate always reaches bind with just the root to check.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ActivityDeepCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDeepCleanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.activity_deep_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepCleanBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException whose message is "rootView". A root of any
    // type other than ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeepCleanBinding((ConstraintLayout) rootView);
  }
}
