/*
 * Binds a ConstraintLayout-rooted row to a CheckBox, a "more" ImageView and two TextViews for a
 * name and a size. Each inflate overload creates the view tree and hands it to bind. bind resolves
 * the four children by ID in a fixed order and calls the private constructor only after all are
 * found. It throws NullPointerException naming the first missing one.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ItemGroupAppRubbishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvRubbishName;

  @NonNull
  public final TextView tvRubbishSize;

  private ItemGroupAppRubbishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivMore, @NonNull TextView tvRubbishName,
      @NonNull TextView tvRubbishSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivMore = ivMore;
    this.tvRubbishName = tvRubbishName;
    this.tvRubbishSize = tvRubbishSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAppRubbishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAppRubbishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.to_withdraw_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAppRubbishBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup stores its field name and breaks to the shared throw. For example, if
    // iv_more and tv_rubbish_size are both absent, the message names "ivMore".
    missing: {
      // The view under this ID must be a CheckBox or a subclass. Any other type fails with
      // ClassCastException at this assignment.
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        missingId = "checkbox";
        break missing;
      }

      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        missingId = "ivMore";
        break missing;
      }

      TextView tvRubbishName = rootView.findViewById(R.id.tv_rubbish_name);
      if (tvRubbishName == null) {
        missingId = "tvRubbishName";
        break missing;
      }

      TextView tvRubbishSize = rootView.findViewById(R.id.tv_rubbish_size);
      if (tvRubbishSize == null) {
        missingId = "tvRubbishSize";
        break missing;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGroupAppRubbishBinding((ConstraintLayout) rootView, checkbox, ivMore,
          tvRubbishName, tvRubbishSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
