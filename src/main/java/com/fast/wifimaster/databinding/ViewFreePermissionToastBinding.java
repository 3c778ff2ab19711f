/*
 * Holds typed references to the image and text views of the view_free_permission_toast layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each child
 * view by ID and either returns a ready binding or throws. The root must be a ConstraintLayout
 * because bind casts it.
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

public final class ViewFreePermissionToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTips;

  private ViewFreePermissionToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreePermissionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreePermissionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument says, then adds the root to the
    // parent itself when asked, so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_free_permission_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreePermissionToastBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labelled block with the field name of the missing
    // view. The method returns only when both views are found; otherwise the exception below names
    // the first one missing, e.g. "ivImg" when iv_img is absent.
    missingId: {
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }

      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      return new ViewFreePermissionToastBinding((ConstraintLayout) rootView, ivImg, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
