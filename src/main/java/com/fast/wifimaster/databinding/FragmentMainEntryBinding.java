/*
 * Binds the fragment_main_entry layout, whose root is a FrameLayout, to its two required children,
 * a FrameLayout and a RecyclerView, which bind finds by ID and stores as final fields, throwing
 * with the missing ID name if either is absent.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentMainEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RecyclerView rcv;

  private FragmentMainEntryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout's own root; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_main_entry, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEntryBinding bind(@NonNull View rootView) {
    // Names the ID being searched so a failed lookup reports it.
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

      // This cast requires the layout's top element to be a FrameLayout, not a ConstraintLayout;
      // any other root type throws ClassCastException.
      return new FragmentMainEntryBinding((FrameLayout) rootView, cardView, rcv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
