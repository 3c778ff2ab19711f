/*
 * Wraps the layout_guide_tips layout, a LinearLayout root with one required text view. inflate
 * creates the layout and hands its root to bind. bind checks for that single view and throws with
 * its name when it is missing, or else builds the holder.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class LayoutGuideTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuideTips;

  private LayoutGuideTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuideTips) {
    this.rootView = rootView;
    this.tvGuideTips = tvGuideTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards makes the call return the tips root
    // instead of the parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_guide_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTipsBinding bind(@NonNull View rootView) {
    // If a view with this id exists but is not a TextView, the assignment throws
    // ClassCastException.
    TextView tvGuideTips = rootView.findViewById(R.id.tvGuideTips);
    if (tvGuideTips == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvGuideTips"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutGuideTipsBinding((LinearLayout) rootView,tvGuideTips);
  }
}
