/*
 * Binds fragment_connected_devices_list, a ConstraintLayout root that holds a RecyclerView and a
 * CommonHeaderView. inflate builds the tree, bind finds both children by ID, and the private
 * constructor stores them. A missing child makes bind throw a NullPointerException naming it.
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
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class FragmentConnectedDevicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonHeaderView toolBar;

  private FragmentConnectedDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonHeaderView toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the new root is returned, then added by hand. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_connected_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedDevicesListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // recyclerView is checked first, so if both views are absent the message names recyclerView,
    // not toolBar.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentConnectedDevicesListBinding((ConstraintLayout) rootView, recyclerView,
          toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
