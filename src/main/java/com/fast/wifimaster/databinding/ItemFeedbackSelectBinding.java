/*
 * Wraps an item layout whose root is itself a TextView and exposes one TextView found by ID. Both
 * inflate overloads build the tree and pass it to bind, the only caller of the private
 * constructor.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fast.wifimaster.R;

public final class ItemFeedbackSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFbTypeChoose;

  private ItemFeedbackSelectBinding(@NonNull TextView rootView,
      @NonNull TextView tvFbTypeChoose) {
    this.rootView = rootView;
    this.tvFbTypeChoose = tvFbTypeChoose;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens by hand below and fails with
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.to_recycler_item_screen_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSelectBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so if the root TextView carries this ID,
    // tvFbTypeChoose and rootView are the same object.
    TextView tvFbTypeChoose = rootView.findViewById(R.id.tv_fb_type_choose);
    if (tvFbTypeChoose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvFbTypeChoose"));
    }

    // The cast throws ClassCastException unless rootView is a TextView.
    return new ItemFeedbackSelectBinding((TextView) rootView, tvFbTypeChoose);
  }
}
