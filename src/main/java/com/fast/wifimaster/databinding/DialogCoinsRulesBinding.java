/*
 * Wraps the coins-rules dialog layout as a ViewBinding. inflate builds R.layout.dialog_coins_rules
 * into a view tree, and bind looks up six required children in it and hands them to the private
 * constructor. Callers then reach the close image and the five text views through the public final
 * fields, and getRoot returns the root to show. Nothing is reassigned after construction, so each
 * instance stays tied to the one tree it was bound from.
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

public final class DialogCoinsRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiBubbleContent;

  @NonNull
  public final TextView tvWifiBubbleTitle;

  @NonNull
  public final TextView tvWifiConnectedContent;

  @NonNull
  public final TextView tvWifiConnectedTitle;

  private DialogCoinsRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiBubbleContent,
      @NonNull TextView tvWifiBubbleTitle, @NonNull TextView tvWifiConnectedContent,
      @NonNull TextView tvWifiConnectedTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvWifiBubbleContent = tvWifiBubbleContent;
    this.tvWifiBubbleTitle = tvWifiBubbleTitle;
    this.tvWifiConnectedContent = tvWifiConnectedContent;
    this.tvWifiConnectedTitle = tvWifiConnectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the result has no parent layout
    // params and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinsRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_coins_rules, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinsRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, carrying the name set
    // just before it; only a full set of six views reaches the return.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWifiBubbleContent";
      TextView tvWifiBubbleContent = rootView.findViewById(R.id.tv_wifi_bubble_content);
      if (tvWifiBubbleContent == null) {
        break missingId;
      }

      missingId = "tvWifiBubbleTitle";
      TextView tvWifiBubbleTitle = rootView.findViewById(R.id.tv_wifi_bubble_title);
      if (tvWifiBubbleTitle == null) {
        break missingId;
      }

      missingId = "tvWifiConnectedContent";
      TextView tvWifiConnectedContent = rootView.findViewById(R.id.tv_wifi_connected_content);
      if (tvWifiConnectedContent == null) {
        break missingId;
      }

      missingId = "tvWifiConnectedTitle";
      TextView tvWifiConnectedTitle = rootView.findViewById(R.id.tv_wifi_connected_title);
      if (tvWifiConnectedTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here.
      return new DialogCoinsRulesBinding((ConstraintLayout) rootView, ivClose, tvTitle,
          tvWifiBubbleContent, tvWifiBubbleTitle, tvWifiConnectedContent, tvWifiConnectedTitle);
    }
    // Example: if tv_title is absent, missingId is "tvTitle" and the message reads "Missing
    // required view with ID: tvTitle". It names the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
