/*
 * Wraps the fragment_clean_detail layout in an object that holds a typed, non-null reference to
 * each of its sixteen named child views, plus the ConstraintLayout root. Callers go through
 * inflate, which builds the view tree and hands it to bind. bind looks up every child by ID and
 * only then calls the private constructor, so a partly filled instance never exists. A missing
 * child makes the whole bind fail with a NullPointerException that names it.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentCleanDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot(); it is the same object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once in the constructor, and bind throws on a null
   * lookup before it calls the constructor, so no field can be null on a live instance.
   */
  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivCleanWarning;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layBottomOperation;

  @NonNull
  public final LinearLayout layCheckAll;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layTips;

  @NonNull
  public final TabLayout tabHead;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCleanTips;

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
   * Private, so bind is the only way to build an instance. bind passes the views by position, so
   * swapping two parameters of the same type, such as two TextViews, would still compile but wire
   * the wrong views.
   */
  private FragmentCleanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull ImageView ivCleanWarning, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layBottomOperation, @NonNull LinearLayout layCheckAll,
      @NonNull ConstraintLayout layContent, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layTips, @NonNull TabLayout tabHead, @NonNull TextView tvCheckAll,
      @NonNull TextView tvCleanTips, @NonNull TextView tvDelete, @NonNull TextView tvEmpty,
      @NonNull TextView tvSelectedCount, @NonNull View viewDivider,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.ivCleanWarning = ivCleanWarning;
    this.ivEmpty = ivEmpty;
    this.layBottomOperation = layBottomOperation;
    this.layCheckAll = layCheckAll;
    this.layContent = layContent;
    this.layEmpty = layEmpty;
    this.layTips = layTips;
    this.tabHead = tabHead;
    this.tvCheckAll = tvCheckAll;
    this.tvCleanTips = tvCleanTips;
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

  @NonNull
  public static FragmentCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_* attributes, and the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent instead of the new root. The parent still supplies LayoutParams for the
    // root's layout_* attributes.
    View root = inflater.inflate(R.layout.fragment_clean_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already inside parent before bind runs, so a failed
    // lookup here leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCleanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // The labeled block lets each failed lookup break straight to the throw below, with missingId
    // already holding that view's name. The block ends in a return, so the throw runs only after a
    // break.
    missingId: {
      // Assigned before each lookup so that the name matches the view being tried when break runs.
      missingId = "ivCheckAll";
      ImageView ivCheckAll = rootView.findViewById(R.id.ivCheckAll);
      if (ivCheckAll == null) {
        break missingId;
      }

      missingId = "ivCleanWarning";
      ImageView ivCleanWarning = rootView.findViewById(R.id.ivCleanWarning);
      if (ivCleanWarning == null) {
        break missingId;
      }

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "layBottomOperation";
      ConstraintLayout layBottomOperation = rootView.findViewById(R.id.layBottomOperation);
      if (layBottomOperation == null) {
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

      missingId = "layTips";
      LinearLayout layTips = rootView.findViewById(R.id.layTips);
      if (layTips == null) {
        break missingId;
      }

      missingId = "tabHead";
      // findViewById is generic, so if the view with this ID is not a TabLayout, the implicit cast
      // throws ClassCastException before the null check is reached.
      TabLayout tabHead = rootView.findViewById(R.id.tabHead);
      if (tabHead == null) {
        break missingId;
      }

      missingId = "tvCheckAll";
      TextView tvCheckAll = rootView.findViewById(R.id.tvCheckAll);
      if (tvCheckAll == null) {
        break missingId;
      }

      missingId = "tvCleanTips";
      TextView tvCleanTips = rootView.findViewById(R.id.tvCleanTips);
      if (tvCleanTips == null) {
        break missingId;
      }

      // Lookups follow field order, so if both tvDelete and tvEmpty are absent, the exception
      // names only tvDelete.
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
      // Typed as plain View, so a widget of any type with this ID passes; only its absence fails.
      View viewDivider = rootView.findViewById(R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      missingId = "vp2Content";
      ViewPager2 vp2Content = rootView.findViewById(R.id.vp2Content);
      if (vp2Content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentCleanDetailBinding((ConstraintLayout) rootView, ivCheckAll, ivCleanWarning,
          ivEmpty, layBottomOperation, layCheckAll, layContent, layEmpty, layTips, tabHead,
          tvCheckAll, tvCleanTips, tvDelete, tvEmpty, tvSelectedCount, viewDivider, vp2Content);
    }
    // For example, a layout that lacks vp2Content yields the message "Missing required view with
    // ID: vp2Content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
