/*
 * Binds the fragment_deep_function layout, whose root must be a ConstraintLayout containing one
 * required child, recyclerView2. With a single lookup, bind checks it directly rather than through
 * a labelled block.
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

public final class FragmentDeepFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  private FragmentDeepFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; addView then attaches it if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deep_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepFunctionBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView2;
    RecyclerView recyclerView2 = rootView.findViewById(id);
    if (recyclerView2 == null) {
      // The name in the message is fixed, since this is the only view that can be missing.
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView2"));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, even though recyclerView2
    // was found.
    return new FragmentDeepFunctionBinding((ConstraintLayout) rootView, recyclerView2);
  }
}
