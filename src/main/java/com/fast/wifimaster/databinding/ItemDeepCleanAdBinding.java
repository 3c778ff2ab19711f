/*
 * Wraps an inflated item layout whose root is a LinearLayout and exposes one FrameLayout child
 * that bind finds by ID. Either inflate overload builds the tree and passes it to bind, the only
 * route to the private constructor.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fast.wifimaster.R;

public final class ItemDeepCleanAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  private ItemDeepCleanAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepCleanAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepCleanAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.to_layout_native_ad_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepCleanAdBinding bind(@NonNull View rootView) {
    FrameLayout adLayout = rootView.findViewById(R.id.adLayout);
    if (adLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("adLayout"));
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new ItemDeepCleanAdBinding((LinearLayout) rootView, adLayout);
  }
}
