/*
 * Wraps the about screen's layout in an object whose final fields hold its views, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds five required children by resource ID in a fixed order and only then calls the
 * private constructor. The root must be a ConstraintLayout, and a missing child stops binding with
 * a NullPointerException that names it.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view passed here.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull RecyclerView recyclerView, @NonNull CommonHeaderView toolBar,
      @NonNull TextView tvAppName, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches getRoot somewhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters that fit parent while
    // still returning the layout root. Attaching is done by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of the labeled block with missingId still holding that view's
    // field name, and later views are never searched. For example, if tvAppName is absent the
    // message is "Missing required view with ID: tvAppName". The message uses the field name, as
    // with ivAppIcon for R.id.iv_app_icon, not the resource name.
    missingId: {
      missingId = "ivAppIcon";
      ImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
      if (ivAppIcon == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvVersionName";
      TextView tvVersionName = rootView.findViewById(R.id.tvVersionName);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivAppIcon, recyclerView, toolBar,
          tvAppName, tvVersionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
