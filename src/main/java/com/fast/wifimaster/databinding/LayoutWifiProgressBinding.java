/*
 * Inflates layout_wifi_progress straight into a caller-supplied container and binds a needle
 * ImageView and a CircleProgressView found under it. Unlike bindings with a self-contained root,
 * this one treats the parent itself as its root, so a parent is mandatory and there is no detached
 * inflate.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CircleProgressView;

public final class LayoutWifiProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final CircleProgressView stepProgress;

  private LayoutWifiProgressBinding(@NonNull View rootView, @NonNull ImageView ivNeedle,
      @NonNull CircleProgressView stepProgress) {
    this.rootView = rootView;
    this.ivNeedle = ivNeedle;
    this.stepProgress = stepProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, as both inflating and binding here depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent; bind then searches parent, so
    // getRoot returns the container rather than a view of the layout.
    inflater.inflate(R.layout.layout_wifi_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWifiProgressBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    missingId: {
      missingId = "ivNeedle";
      ImageView ivNeedle = rootView.findViewById(R.id.iv_needle);
      if (ivNeedle == null) {
        break missingId;
      }

      missingId = "stepProgress";
      CircleProgressView stepProgress = rootView.findViewById(R.id.step_progress);
      if (stepProgress == null) {
        break missingId;
      }

      return new LayoutWifiProgressBinding(rootView, ivNeedle, stepProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
