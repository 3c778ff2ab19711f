/*
 * Binds five views of the fragment_short_video_list layout to typed fields. inflate inflates the
 * layout and passes the root to bind, which finds each view by ID in order and builds the binding
 * only if all five are present; otherwise it throws with the first missing name.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentShortVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final View vBottom;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private FragmentShortVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RecyclerView rcv, @NonNull TextView tvAllCheck,
      @NonNull TextView tvClean, @NonNull View vBottom) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rcv = rcv;
    this.tvAllCheck = tvAllCheck;
    this.tvClean = tvClean;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoListBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so a break carries the name of the view that failed; if
    // tvClean is missing, checkbox, rcv and tvAllCheck are found, then missingId is "tvClean".
    String missingId;
    missingId: {
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "tvAllCheck";
      TextView tvAllCheck = rootView.findViewById(R.id.tvAllCheck);
      if (tvAllCheck == null) {
        break missingId;
      }

      missingId = "tvClean";
      TextView tvClean = rootView.findViewById(R.id.tvClean);
      if (tvClean == null) {
        break missingId;
      }

      missingId = "vBottom";
      // vBottom is typed as plain View, so any view class with this ID is accepted.
      View vBottom = rootView.findViewById(R.id.vBottom);
      if (vBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentShortVideoListBinding((ConstraintLayout) rootView, checkbox, rcv,
          tvAllCheck, tvClean, vBottom);
    }
    // Reached only through a break; later IDs are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
