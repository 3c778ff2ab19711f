/*
 * Gives typed access to a ConstraintLayout-rooted item and its four children: ImageViews for a
 * check mark, an image and a play icon, and a TextView for a size. Inflation and binding run in
 * one direction: inflate creates the tree, optionally attaches it, then calls bind. bind resolves
 * every child by ID before calling the private constructor, so no field is ever left null.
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

public final class ItemDeepCleanDetailRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvSize;

  private ItemDeepCleanDetailRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepCleanDetailRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepCleanDetailRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // manually afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_deep_clean_detail_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepCleanDetailRepeatBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup names its field and jumps past the return to the throw. For example, if
    // both iv_img and tv_size are absent, the message names "ivImg" because it is checked first.
    missing: {
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        missingId = "ivCheck";
        break missing;
      }

      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        missingId = "ivImg";
        break missing;
      }

      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        missingId = "ivPlay";
        break missing;
      }

      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        missingId = "tvSize";
        break missing;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDeepCleanDetailRepeatBinding((ConstraintLayout) rootView, ivCheck, ivImg,
          ivPlay, tvSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
