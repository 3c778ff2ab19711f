/*
 * Holds typed references to the fourteen child views of the fragment_large_file_detail layout, so
 * callers reach them as non-null fields instead of calling findViewById. Both inflate overloads
 * build the view tree from that layout and pass its root to bind, which resolves every required ID
 * in a fixed order. bind either returns a fully populated instance or throws, so no half-filled
 * binding ever exists, and it can also be called on a tree inflated elsewhere. After construction
 * the object only carries these references, and getRoot returns the ConstraintLayout that contains
 * them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLargeFileDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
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
  public final TabLayout tabHead;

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

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor itself just stores them.
   */
  private FragmentLargeFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgDelete, @NonNull ImageView ivCheckAll, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layCheckAll, @NonNull ConstraintLayout layContent,
      @NonNull LinearLayout layEmpty, @NonNull TabLayout tabHead,
      @NonNull CommonHeaderView toolBar, @NonNull TextView tvCheckAll, @NonNull TextView tvDelete,
      @NonNull TextView tvEmpty, @NonNull TextView tvSelectedCount, @NonNull View viewDivider,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.ivBgDelete = ivBgDelete;
    this.ivCheckAll = ivCheckAll;
    this.ivEmpty = ivEmpty;
    this.layCheckAll = layCheckAll;
    this.layContent = layContent;
    this.layEmpty = layEmpty;
    this.tabHead = tabHead;
    this.toolBar = toolBar;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvSelectedCount = tvSelectedCount;
    this.viewDivider = viewDivider;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the layout's root gets no layout params from a parent and
   * nothing is attached.
   */
  @NonNull
  public static FragmentLargeFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only to build the root's layout params
    // and returns the layout's own root; with true it would return the container, and that is what
    // bind would receive.
    View root = inflater.inflate(R.layout.fragment_large_file_detail, parent, false);
    // Needs a non-null parent when attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeFileDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID name here before searching, so a break leaves the name of the
    // first missing view; for example, if ivBgDelete and ivCheckAll are found but ivEmpty is not,
    // the exception names ivEmpty and the later IDs are never looked up.
    String missingId;
    missingId: {
      missingId = "ivBgDelete";
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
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

      missingId = "tabHead";
      TabLayout tabHead = rootView.findViewById(R.id.tabHead);
      if (tabHead == null) {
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

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      missingId = "vp2Content";
      ViewPager2 vp2Content = rootView.findViewById(R.id.vp2Content);
      if (vp2Content == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's top
      // element to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new FragmentLargeFileDetailBinding((ConstraintLayout) rootView, ivBgDelete, ivCheckAll,
          ivEmpty, layCheckAll, layContent, layEmpty, tabHead, toolBar, tvCheckAll, tvDelete,
          tvEmpty, tvSelectedCount, viewDivider, vp2Content);
    }
    // Only reachable through a break, so missingId always holds the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
