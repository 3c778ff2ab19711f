/*
 * Gives typed access to a ConstraintLayout-rooted group row: arrow and check ImageViews plus size
 * and title TextViews. inflate produces the tree, optionally attaches it, and delegates to bind.
 * bind looks up all four children by ID and constructs the binding through the private constructor
 * only when every lookup succeeds. A missing child ends in a NullPointerException naming its
 * field.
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

public final class ItemGroupApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupArrow;

  @NonNull
  public final ImageView ivGroupCheck;

  @NonNull
  public final TextView tvGroupSize;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemGroupApkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupArrow,
      @NonNull ImageView ivGroupCheck, @NonNull TextView tvGroupSize,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupArrow = ivGroupArrow;
    this.ivGroupCheck = ivGroupCheck;
    this.tvGroupSize = tvGroupSize;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater set layout params without
    // adding the view. When attachToParent is true the view is added here, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.to_recycler_item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApkBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in the order arrow, check, size, title. The first miss breaks out with that name,
    // so when several IDs are absent only the earliest is reported.
    missing: {
      ImageView ivGroupArrow = rootView.findViewById(R.id.iv_group_arrow);
      if (ivGroupArrow == null) {
        missingId = "ivGroupArrow";
        break missing;
      }

      ImageView ivGroupCheck = rootView.findViewById(R.id.iv_group_check);
      if (ivGroupCheck == null) {
        missingId = "ivGroupCheck";
        break missing;
      }

      TextView tvGroupSize = rootView.findViewById(R.id.tv_group_size);
      if (tvGroupSize == null) {
        missingId = "tvGroupSize";
        break missing;
      }

      TextView tvGroupTitle = rootView.findViewById(R.id.tv_group_title);
      if (tvGroupTitle == null) {
        missingId = "tvGroupTitle";
        break missing;
      }

      // Reached only with all four views found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemGroupApkBinding((ConstraintLayout) rootView, ivGroupArrow, ivGroupCheck,
          tvGroupSize, tvGroupTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
