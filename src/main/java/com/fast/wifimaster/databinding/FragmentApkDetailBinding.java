/*
 * Binds the APK detail screen layout: a header view, a list, an empty-state group, a check-all row
 * and a delete area with a selected-count label. inflate builds R.layout.fragment_apk_detail and
 * hands the tree to bind. bind looks up twelve children one by one in field order and builds the
 * binding only when every lookup succeeds; the first missing one is named in a
 * NullPointerException. getRoot returns the outer ConstraintLayout, which is a different view from
 * the nested layContent field.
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

public final class FragmentApkDetailBinding implements ViewBinding {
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

  private FragmentApkDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentApkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_apk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The twelve lookups run in field order inside one labeled block; the first null breaks out to
    // the throw, so later views are never searched.
    missingId: {
      missingId = "ivBgDelete";
      ImageView ivBgDelete = rootView.findViewById(R.id.iv_bg_delete);
      if (ivBgDelete == null) {
        break missingId;
      }

      missingId = "ivCheckAll";
      ImageView ivCheckAll = rootView.findViewById(R.id.iv_check_all);
      if (ivCheckAll == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "layCheckAll";
      LinearLayout layCheckAll = rootView.findViewById(R.id.lay_check_all);
      if (layCheckAll == null) {
        break missingId;
      }

      missingId = "layContent";
      // findViewById also checks the view it is called on, but the root matches here only if it
      // carries the lay_content ID itself.
      ConstraintLayout layContent = rootView.findViewById(R.id.lay_content);
      if (layContent == null) {
        break missingId;
      }

      missingId = "layEmpty";
      LinearLayout layEmpty = rootView.findViewById(R.id.lay_empty);
      if (layEmpty == null) {
        break missingId;
      }

      missingId = "rcvDetail";
      RecyclerView rcvDetail = rootView.findViewById(R.id.rcv_detail);
      if (rcvDetail == null) {
        break missingId;
      }

      missingId = "toolBar";
      // This ID is camel case while its neighbors are snake case; the reported name is the field
      // name either way.
      CommonHeaderView toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "tvCheckAll";
      TextView tvCheckAll = rootView.findViewById(R.id.tv_check_all);
      if (tvCheckAll == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvSelectedCount";
      TextView tvSelectedCount = rootView.findViewById(R.id.tv_selected_count);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentApkDetailBinding((ConstraintLayout) rootView, ivBgDelete, ivCheckAll,
          ivEmpty, layCheckAll, layContent, layEmpty, rcvDetail, toolBar, tvCheckAll, tvDelete,
          tvEmpty, tvSelectedCount);
    }
    // Example: if only tv_delete and tv_empty are missing, the message ends in "tvDelete" because
    // that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
