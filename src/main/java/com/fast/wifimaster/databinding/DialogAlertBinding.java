/*
 * Binds the alert dialog layout: a ConstraintLayout root holding a background ImageView, two
 * option TextViews, a tips TextView and a title TextView. The inflate overloads inflate the layout
 * and hand its root to bind; bind resolves the five views in order and throws on the first one
 * missing, so a returned instance has no null fields.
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

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlertBg;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlertBg,
      @NonNull TextView tvNo, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivAlertBg = ivAlertBg;
    this.tvNo = tvNo;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout params, which suits content handed to a
    // dialog later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind receives the
    // dialog layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingName;
    // A failed null check breaks out of this block to the throw below, so the constructor runs
    // only when all five lookups succeed.
    missingId: {
      id = R.id.iv_alert_bg;
      missingName = "ivAlertBg";
      // The generic findViewById casts on assignment, so a view with this ID of a non-ImageView
      // type throws ClassCastException instead of yielding null.
      ImageView ivAlertBg = rootView.findViewById(id);
      if (ivAlertBg == null) {
        break missingId;
      }

      id = R.id.tv_no;
      missingName = "tvNo";
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingName = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      missingName = "tvYes";
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogAlertBinding((ConstraintLayout) rootView, ivAlertBg, tvNo, tvTips, tvTitle,
          tvYes);
    }
    // The message names the first missing view in lookup order; with iv_alert_bg and tv_no present
    // but tv_tips absent it ends in "tvTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
