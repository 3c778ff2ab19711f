/*
 * Wraps the layout_guide_empty layout, a LinearLayout root holding one required view. inflate
 * creates the layout and delegates to bind. With a single view to check, bind has no labeled
 * block: it throws at once if the view is absent, then casts the root and builds the holder.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class LayoutGuideEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vGuideEmpty;

  private LayoutGuideEmptyBinding(@NonNull LinearLayout rootView, @NonNull View vGuideEmpty) {
    this.rootView = rootView;
    this.vGuideEmpty = vGuideEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually so that the LinearLayout root, not the
    // parent, is what gets bound. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_guide_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideEmptyBinding bind(@NonNull View rootView) {
    View vGuideEmpty = rootView.findViewById(R.id.vGuideEmpty);
    if (vGuideEmpty == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vGuideEmpty"));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutGuideEmptyBinding((LinearLayout) rootView, vGuideEmpty);
  }
}
