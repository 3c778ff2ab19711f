/*
 * Exposes the children of a ConstraintLayout-rooted row: a check-status ImageView, a
 * RoundedImageView icon from the makeramen library, and name and size TextViews. Both inflate
 * overloads end in bind, which resolves each child by ID and builds the binding through the
 * private constructor only when every one exists. Otherwise it throws NullPointerException naming
 * the missing field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeepCleanResidueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemDeepCleanResidueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull RoundedImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepCleanResidueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepCleanResidueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives correct layout params without attaching the
    // view. The addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_deep_clean_residue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepCleanResidueBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order. The first one that returns null sets missingId and breaks
    // to the throw, so later IDs are not checked.
    missing: {
      ImageView ivCheckStatus = rootView.findViewById(R.id.iv_check_status);
      if (ivCheckStatus == null) {
        missingId = "ivCheckStatus";
        break missing;
      }

      // findViewById is generic, so the view under iv_icon must be a RoundedImageView. A view of
      // another type causes ClassCastException at this assignment.
      RoundedImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missing;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missing;
      }

      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        missingId = "tvSize";
        break missing;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemDeepCleanResidueBinding((ConstraintLayout) rootView, ivCheckStatus, ivIcon,
          tvName, tvSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
