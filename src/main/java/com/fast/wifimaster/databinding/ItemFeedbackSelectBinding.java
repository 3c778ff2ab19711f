package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Single-view binding whose root is itself a TextView.
 */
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
    // Inflated unattached so bind() gets the TextView root rather than the parent. Attaching below
    // needs a non-null parent.
    View root = inflater.inflate(2131493017, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSelectBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup succeeds only if the root carries this id itself.
    // tvFbTypeChoose and rootView are then the same object.
    TextView tvFbTypeChoose = (TextView) rootView.findViewById(2131297784);
    if (tvFbTypeChoose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvFbTypeChoose"));
    }

    return new ItemFeedbackSelectBinding((TextView) rootView, tvFbTypeChoose);
  }
}
