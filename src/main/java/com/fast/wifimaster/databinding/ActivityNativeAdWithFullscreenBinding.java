/*
 * Wraps the activity_native_ad_with_fullscreen layout, whose only bound child is the FrameLayout
 * flAdContainer. inflate builds the layout and passes its root to bind, which looks up that
 * container and keeps it beside the root.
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

public final class ActivityNativeAdWithFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  private ActivityNativeAdWithFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdWithFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdWithFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to the check below, which calls
    // addView on parent and so needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_native_ad_with_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdWithFullscreenBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "flAdContainer";
      FrameLayout flAdContainer = rootView.findViewById(R.id.flAdContainer);
      if (flAdContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type makes
      // this throw ClassCastException.
      return new ActivityNativeAdWithFullscreenBinding((ConstraintLayout) rootView, flAdContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
