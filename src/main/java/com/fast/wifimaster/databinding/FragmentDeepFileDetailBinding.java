/*
 * Gives typed access to the fragment_deep_file_detail layout. Either inflate the layout, or bind a
 * root that is already built. Both paths end in bind, which finds twelve descendants of the root
 * in a fixed order and hands them to the private constructor. The instance then only exposes those
 * references through final fields and getRoot. One of the twelve, layContent, is itself a
 * ConstraintLayout inside the root, and it is found by ID like the rest.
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

public final class FragmentDeepFileDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type kept, so callers get layout-specific
   * methods without casting.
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

  /**
   * Unlike a plain View field, this one is typed as CommonHeaderView, so findViewById's generic
   * result is checked against that type when assigned.
   */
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

  /**
   * Private; bind is the only caller and supplies the root plus the twelve looked-up views in
   * field order.
   */
  private FragmentDeepFileDetailBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent until the caller adds it.
   */
  @NonNull
  public static FragmentDeepFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false so the inflater returns the layout root itself;
    // attaching is done separately below, where a null parent with attachToParent true would fail
    // on addView.
    View root = inflater.inflate(R.layout.fragment_deep_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, inflated here or elsewhere, as long as it is a ConstraintLayout containing
   * all twelve IDs.
   */
  @NonNull
  public static FragmentDeepFileDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // A break from any step skips the return at the end of this block and falls through to the
    // throw, carrying the current missingId.
    missingId: {
      id = R.id.iv_bg_delete;
      missingId = "ivBgDelete";
      ImageView ivBgDelete = rootView.findViewById(id);
      if (ivBgDelete == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      missingId = "ivCheckAll";
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layCheckAll;
      missingId = "layCheckAll";
      LinearLayout layCheckAll = rootView.findViewById(id);
      if (layCheckAll == null) {
        break missingId;
      }

      id = R.id.layContent;
      missingId = "layContent";
      ConstraintLayout layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      missingId = "layEmpty";
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      // Resource IDs mix naming styles (rcv_detail, layCheckAll, tv_selectedCount), but missingId
      // is always the camel-case field name: a layout lacking rcv_detail yields a message ending
      // in 'rcvDetail'.
      id = R.id.rcv_detail;
      missingId = "rcvDetail";
      RecyclerView rcvDetail = rootView.findViewById(id);
      if (rcvDetail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      missingId = "tvCheckAll";
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Last lookup: if only tv_selectedCount is absent, eleven lookups succeed first and the
      // message ends in 'tvSelectedCount'.
      id = R.id.tv_selectedCount;
      missingId = "tvSelectedCount";
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong type throws
      // ClassCastException only when all twelve IDs were present.
      return new FragmentDeepFileDetailBinding((ConstraintLayout) rootView, ivBgDelete, ivCheckAll,
          ivEmpty, layCheckAll, layContent, layEmpty, rcvDetail, toolBar, tvCheckAll, tvDelete,
          tvEmpty, tvSelectedCount);
    }
    // Only a break reaches this line, so the message never carries a name whose view was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
