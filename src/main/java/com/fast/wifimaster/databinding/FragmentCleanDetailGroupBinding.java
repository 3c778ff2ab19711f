/*
 * Holds the root ConstraintLayout of fragment_clean_detail_group and its one required child, the
 * RecyclerView rcvDetail. inflate builds the tree and passes it to bind, which looks the child up
 * and throws if it is absent.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentCleanDetailGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvDetail;

  private FragmentCleanDetailGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvDetail) {
    this.rootView = rootView;
    this.rcvDetail = rcvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned. The parent
    // only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clean_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanDetailGroupBinding bind(@NonNull View rootView) {
    RecyclerView rcvDetail = rootView.findViewById(R.id.rcvDetail);
    // With a single view there is no labeled block: a null lookup throws at once, naming
    // rcvDetail.
    if (rcvDetail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rcvDetail"));
    }
    return new FragmentCleanDetailGroupBinding((ConstraintLayout) rootView, rcvDetail);
  }
}
