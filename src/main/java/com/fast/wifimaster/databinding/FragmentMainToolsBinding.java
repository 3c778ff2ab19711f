/*
 * Binds the fragment_main_tools layout's three required children, a FrameLayout, a RecyclerView
 * and a TextView, to final fields on an instance rooted at a ConstraintLayout; bind resolves them
 * by ID and throws naming the first missing one.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentMainToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTools;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private FragmentMainToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull RecyclerView rcv, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rcv = rcv;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_main_tools, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainToolsBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID name here first, so the exception names the first view not found.
    String missingId;
    missingId: {
      missingId = "cardView";
      FrameLayout cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "rcv";
      RecyclerView rcv = rootView.findViewById(R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      missingId = "tvTools";
      TextView tvTools = rootView.findViewById(R.id.tvTools);
      if (tvTools == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new FragmentMainToolsBinding((ConstraintLayout) rootView, cardView, rcv, tvTools);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
