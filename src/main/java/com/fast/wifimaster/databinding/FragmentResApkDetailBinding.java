/*
 * Holds typed references to the views of the fragment_res_apk_detail layout, resolved once so
 * callers can use the fields directly. Inflating goes through inflate, which passes the new root
 * to bind. bind searches the tree for twelve child IDs in a fixed order and builds the binding
 * only when all of them exist. It has the same set of view IDs and types as the other detail
 * bindings here, but it is tied to its own layout resource.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class FragmentResApkDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgDelete;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layCheckAll;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelectedCount;

  private FragmentResApkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgDelete, @NonNull ImageView ivCheckAll, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layCheckAll, @NonNull ConstraintLayout layContent,
      @NonNull LinearLayout layEmpty, @NonNull RecyclerView rcvDetail,
      @NonNull CommonHeaderView toolBar, @NonNull TextView tvCheckAll, @NonNull TextView tvDelete,
      @NonNull TextView tvEmpty, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivBgDelete = ivBgDelete;
    this.ivCheckAll = ivCheckAll;
    this.ivEmpty = ivEmpty;
    this.layCheckAll = layCheckAll;
    this.layContent = layContent;
    this.layEmpty = layEmpty;
    this.rcvDetail = rcvDetail;
    this.toolBar = toolBar;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResApkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and its layout params
    // come only from the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResApkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the manual addView rather than by the inflater; when it is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_res_apk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResApkDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // A labeled block serves as a single exit for every failed lookup: each step records its ID
    // name in missingId before searching, so a break leaves the exact name that failed. If
    // rcvDetail is missing, six views are found first, then missingId is "rcvDetail" when the
    // break runs.
    missingId: {
      missingId = "ivBgDelete";
      ImageView ivBgDelete = rootView.findViewById(R.id.ivBgDelete);
      if (ivBgDelete == null) {
        break missingId;
      }

      missingId = "ivCheckAll";
      ImageView ivCheckAll = rootView.findViewById(R.id.ivCheckAll);
      if (ivCheckAll == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "layCheckAll";
      LinearLayout layCheckAll = rootView.findViewById(R.id.layCheckAll);
      if (layCheckAll == null) {
        break missingId;
      }

      missingId = "layContent";
      ConstraintLayout layContent = rootView.findViewById(R.id.layContent);
      if (layContent == null) {
        break missingId;
      }

      missingId = "layEmpty";
      LinearLayout layEmpty = rootView.findViewById(R.id.layEmpty);
      if (layEmpty == null) {
        break missingId;
      }

      missingId = "rcvDetail";
      RecyclerView rcvDetail = rootView.findViewById(R.id.rcvDetail);
      if (rcvDetail == null) {
        break missingId;
      }

      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvCheckAll";
      TextView tvCheckAll = rootView.findViewById(R.id.tvCheckAll);
      if (tvCheckAll == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvSelectedCount";
      TextView tvSelectedCount = rootView.findViewById(R.id.tvSelectedCount);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the cast to ConstraintLayout fails with
      // ClassCastException if the inflated root has another type.
      return new FragmentResApkDetailBinding((ConstraintLayout) rootView, ivBgDelete, ivCheckAll,
          ivEmpty, layCheckAll, layContent, layEmpty, rcvDetail, toolBar, tvCheckAll, tvDelete,
          tvEmpty, tvSelectedCount);
    }
    // Reached only via break, so the message names the first missing view, and the lookups after
    // it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
