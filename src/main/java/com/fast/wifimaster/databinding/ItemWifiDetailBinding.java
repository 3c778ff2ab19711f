/*
 * Holds typed references to the item_wifi_detail layout, a RelativeLayout with a name text and a
 * value text. inflate creates the layout and passes its root to bind. bind finds both texts or
 * throws with the name of the first one that is missing.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ItemWifiDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArgsName;

  @NonNull
  public final TextView tvArgsValue;

  private ItemWifiDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvArgsName,
      @NonNull TextView tvArgsValue) {
    this.rootView = rootView;
    this.tvArgsName = tvArgsName;
    this.tvArgsValue = tvArgsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after an unattached inflate so that the method returns the row
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_wifi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "tvArgsName";
      TextView tvArgsName = rootView.findViewById(R.id.tvArgsName);
      if (tvArgsName == null) {
        break missingId;
      }

      missingId = "tvArgsValue";
      TextView tvArgsValue = rootView.findViewById(R.id.tvArgsValue);
      if (tvArgsValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException.
      return new ItemWifiDetailBinding((RelativeLayout) rootView, tvArgsName, tvArgsValue);
    }
    // If tvArgsName is absent, tvArgsValue is never looked up and the message names "tvArgsName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
