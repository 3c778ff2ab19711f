/*
 * Wraps the inflated Wi-Fi detail layout, holding its ConstraintLayout root plus one TextView, one
 * RecyclerView and one CommonHeaderView found by ID. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. bind looks each view up once and throws if any
 * is absent, so a returned instance never holds a null field.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class ActivityWifiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonHeaderView toolBar;

  private ActivityWifiDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOperate,
      @NonNull RecyclerView recyclerView, @NonNull CommonHeaderView toolBar) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout gets no parent-derived layout params and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching happens
    // below so bind gets the layout's own root, not the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_operate;
      missingName = "btnOperate";
      TextView btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      missingName = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWifiDetailBinding((ConstraintLayout) rootView, btnOperate, recyclerView,
          toolBar);
    }
    // Reached only through a break, naming the first missing view in lookup order: with
    // btn_operate present but recycler_view absent, the message ends in "recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
