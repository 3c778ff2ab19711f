/*
 * Binds the cleaner app widget layout: a RelativeLayout root and one RelativeLayout child with the
 * ID root. The inflate overloads inflate the layout and pass it to bind, which returns the binding
 * or throws if that view is absent.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class CleanerAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  private CleanerAppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanerAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanerAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cleaner_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanerAppWidgetBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so this may return the same object as rootView if
    // the top element carries the root ID.
    RelativeLayout root = rootView.findViewById(R.id.root);
    if (root == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("root"));
    }

    // The cast requires the layout's top element to be a RelativeLayout.
    return new CleanerAppWidgetBinding((RelativeLayout) rootView, root);
  }
}
