/*
 * Binds the permission-guide dialog layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate creates R.layout.dialog_permission_guide and calls bind. bind requires
 * the banner image and the two text views to be found before it builds the binding. getRoot
 * returns the FrameLayout.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class DialogPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  private DialogPermissionGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvAction, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The three lookups share one labeled block so a missing view jumps straight to the throw with
    // its name. In this layout the IDs use the same camel case as the fields.
    missingId: {
      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      missingId = "tvAction";
      TextView tvAction = rootView.findViewById(R.id.tvAction);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new DialogPermissionGuideBinding((FrameLayout) rootView, ivBanner, tvAction, tvDesc);
    }
    // Example: without R.id.tvDesc the message ends in "tvDesc"; earlier views must have been
    // found for this name to be reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
