/*
 * Holds typed references to the item_wifi layout's name text and two image views, so code that
 * fills a row does not repeat lookups. The two inflate overloads create the layout and pass its
 * root to bind. bind checks the three views in a fixed order and either builds the holder or
 * throws, naming the first view that is absent.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifiInfo;

  @NonNull
  public final ImageView ivWifiStrength;

  @NonNull
  public final TextView tvWifiName;

  private ItemWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWifiInfo,
      @NonNull ImageView ivWifiStrength, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivWifiInfo = ivWifiInfo;
    this.ivWifiStrength = ivWifiStrength;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually, so the call returns the row root,
    // not the parent. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "ivWifiInfo";
      // findViewById searches the root and its descendants. If a view with this id is not an
      // ImageView, the assignment throws ClassCastException rather than falling through to the
      // missing-view message.
      ImageView ivWifiInfo = rootView.findViewById(R.id.ivWifiInfo);
      if (ivWifiInfo == null) {
        break missingId;
      }

      missingId = "ivWifiStrength";
      ImageView ivWifiStrength = rootView.findViewById(R.id.ivWifiStrength);
      if (ivWifiStrength == null) {
        break missingId;
      }

      missingId = "tvWifiName";
      TextView tvWifiName = rootView.findViewById(R.id.tvWifiName);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ItemWifiBinding((ConstraintLayout) rootView, ivWifiInfo, ivWifiStrength,
          tvWifiName);
    }
    // For example, if only tvWifiName is absent, the message ends with "tvWifiName", because the
    // first two lookups succeeded before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
