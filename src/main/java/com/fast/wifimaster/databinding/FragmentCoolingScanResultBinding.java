/*
 * Binds fragment_cooling_scan_result, whose ConstraintLayout root holds a TextView btnCooling, an
 * ImageView, a RecyclerView, a title TextView and a plain View divider. inflate builds the tree
 * and passes it to bind. bind resolves each child by ID in field order and only then calls the
 * private constructor. The first null lookup ends bind with a NullPointerException naming that
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentCoolingScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCooling;

  @NonNull
  public final ImageView ivBgCooling;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * btnCooling and tvTitle are both TextViews, so bind's positional call must keep them in this
   * order; swapping them would compile but bind the wrong views.
   */
  private FragmentCoolingScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCooling, @NonNull ImageView ivBgCooling,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCooling = btnCooling;
    this.ivBgCooling = ivBgCooling;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolingScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolingScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not parent, is returned. parent still supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cooling_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoolingScanResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnCooling";
      // Looked up as a TextView, so the view with this ID must be a TextView or a subclass, or the
      // implicit cast throws ClassCastException.
      TextView btnCooling = rootView.findViewById(R.id.btnCooling);
      if (btnCooling == null) {
        break missingId;
      }

      missingId = "ivBgCooling";
      ImageView ivBgCooling = rootView.findViewById(R.id.ivBgCooling);
      if (ivBgCooling == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDivider";
      // Typed as plain View, so any widget with this ID passes; only its absence fails.
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentCoolingScanResultBinding((ConstraintLayout) rootView, btnCooling,
          ivBgCooling, recyclerView, tvTitle, viewDivider);
    }
    // For example, if tvTitle and viewDivider are both absent, the message is "Missing required
    // view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
