/*
 * Gives typed access to the app-delete screen's views: two background views, a header, a loading
 * animation, a list and three text views. inflate builds the tree from
 * R.layout.activity_apps_delete and bind checks that all eight children exist, in a fixed order,
 * before the private constructor stores them. If any child is missing, no instance is made and a
 * NullPointerException names the first missing one. Code using this class can therefore treat
 * every field as non-null.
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
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class ActivityAppsDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever widget class carries this ID in the layout satisfies the
   * lookup and no cast can fail.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final SafeLottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in the same order that bind looks the views up. Four of them are
   * TextViews or plain Views, so swapping two of them would still compile but wire the wrong view.
   */
  private ActivityAppsDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull CommonHeaderView headerView,
      @NonNull SafeLottieAnimationView lottieLoading, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.headerView = headerView;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the root to parent itself, while parent still shapes
    // the layout parameters. A true attachToParent with a null parent cannot be added.
    View root = inflater.inflate(R.layout.activity_apps_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsDeleteBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup, so when a view is not found, breaking out leaves
    // the name of the failing view for the message. For example, with only tvDesc absent, the
    // eight-step chain stops at step seven and reports "tvDesc". tvTitle, the last step, is then
    // never searched.
    missingId: {
      missingId = "bgBottom";
      View bgBottom = rootView.findViewById(R.id.bgBottom);
      if (bgBottom == null) {
        break missingId;
      }

      missingId = "bgTop";
      View bgTop = rootView.findViewById(R.id.bgTop);
      if (bgTop == null) {
        break missingId;
      }

      missingId = "headerView";
      CommonHeaderView headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      missingId = "lottieLoading";
      SafeLottieAnimationView lottieLoading = rootView.findViewById(R.id.lottieLoading);
      if (lottieLoading == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root must still be a
      // ConstraintLayout, or this cast throws.
      return new ActivityAppsDeleteBinding((ConstraintLayout) rootView, bgBottom, bgTop, headerView,
          lottieLoading, recyclerView, tvDelete, tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
