/*
 * Binds a ConstraintLayout-rooted row to seven typed children: two ImageViews, a nested
 * ConstraintLayout, three TextViews and a plain divider View. inflate builds the tree and forwards
 * it to bind. bind checks the seven IDs in a fixed order and builds the binding through the
 * private constructor only when all are found. Callers read the public final fields directly after
 * binding.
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

public final class ItemDeepCleanNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * Found by ID in bind. findViewById also tests rootView itself, so this field can be the same
   * object as rootView when the top view carries that ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class under v_divider.
   */
  @NonNull
  public final View vDivider;

  private ItemDeepCleanNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore, @NonNull ConstraintLayout root,
      @NonNull TextView tvSize, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.root = root;
    this.tvSize = tvSize;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepCleanNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepCleanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent. Attachment
    // is done below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deep_clean_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepCleanNormalBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets the seven lookups share one throw. Each miss records its field name
    // and breaks out, so the message reports the first absent ID in order, ivIcon through
    // vDivider.
    missing: {
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missing;
      }

      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        missingId = "ivMore";
        break missing;
      }

      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        missingId = "root";
        break missing;
      }

      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        missingId = "tvSize";
        break missing;
      }

      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        missingId = "tvSubtitle";
        break missing;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missing;
      }

      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        missingId = "vDivider";
        break missing;
      }

      // Reached only after all seven lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemDeepCleanNormalBinding((ConstraintLayout) rootView, ivIcon, ivMore, root,
          tvSize, tvSubtitle, tvTitle, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
