/*
 * Holds typed references to the ConstraintLayout root of an inflated item layout and to four
 * children inside it: three ImageViews and one TextView. Both inflate overloads build the view
 * tree and hand it to bind. The constructor is private, so bind is the only way to create an
 * instance, and it succeeds only when every child lookup does.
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

public final class ItemCleanDetailVideoimgBinding implements ViewBinding {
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

  private ItemCleanDetailVideoimgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCleanDetailVideoimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanDetailVideoimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets LayoutInflater build layout params
    // from the parent without attaching the view. Attaching happens by hand only when asked, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.to_layout_native_ad_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanDetailVideoimgBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup that returns null stores that field's name and breaks out of this labeled block to
    // the throw. If several views are missing, only the first in lookup order is reported.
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

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemCleanDetailVideoimgBinding((ConstraintLayout) rootView, ivCheck, ivImg, ivPlay,
          tvSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
