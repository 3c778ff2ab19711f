/*
 * Wraps the layout_wd_notify tree, a LinearLayout root holding one TextView reached as tvWdNotify.
 * The inflate overloads build the tree and defer to bind, which finds the child and constructs the
 * binding or throws a NullPointerException naming the absent field.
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

public final class LayoutWdNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWdNotify;

  private LayoutWdNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWdNotify) {
    this.rootView = rootView;
    this.tvWdNotify = tvWdNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWdNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWdNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wd_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWdNotifyBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    missingId: {
      missingId = "tvWdNotify";
      TextView tvWdNotify = rootView.findViewById(R.id.tv_wd_notify);
      if (tvWdNotify == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type fails with
      // ClassCastException even after the child was found.
      return new LayoutWdNotifyBinding((LinearLayout) rootView, tvWdNotify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
