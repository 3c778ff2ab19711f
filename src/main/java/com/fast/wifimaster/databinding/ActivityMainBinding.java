/*
 * Binds the activity_main layout to five typed fields: two frame containers, a background image,
 * the app's TabLayout and SwipeDisabledViewPager. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind resolves the ids in order and either constructs the binding or
 * throws a NullPointerException naming the first missing view. getRoot returns the
 * ConstraintLayout given to bind.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.SwipeDisabledViewPager;
import com.fast.wifimaster.view.widget.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentCheckIn;

  @NonNull
  public final FrameLayout flFragmentDetail;

  @NonNull
  public final ImageView ivTabBg;

  /**
   * This is the app's own TabLayout from its view.widget package, not a library class; the layout
   * must declare that class under tabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeDisabledViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentCheckIn, @NonNull FrameLayout flFragmentDetail,
      @NonNull ImageView ivTabBg, @NonNull TabLayout tabLayout,
      @NonNull SwipeDisabledViewPager viewPager) {
    this.rootView = rootView;
    this.flFragmentCheckIn = flFragmentCheckIn;
    this.flFragmentDetail = flFragmentDetail;
    this.ivTabBg = ivTabBg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's top view; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // This path dereferences parent, so true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    int id;
    String missingName;
    missingId: {
      // Searched first; when several views are absent, the exception names flFragmentCheckIn
      // before any later field.
      id = R.id.flFragmentCheckIn;
      missingName = "flFragmentCheckIn";
      FrameLayout flFragmentCheckIn = rootView.findViewById(id);
      if (flFragmentCheckIn == null) {
        break missingId;
      }

      id = R.id.flFragmentDetail;
      missingName = "flFragmentDetail";
      FrameLayout flFragmentDetail = rootView.findViewById(id);
      if (flFragmentDetail == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      missingName = "ivTabBg";
      ImageView ivTabBg = rootView.findViewById(id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingName = "viewPager";
      // The generic lookup is cast to SwipeDisabledViewPager at this assignment; a plain pager
      // under viewPager throws ClassCastException instead of breaking out.
      SwipeDisabledViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed. The top view must be a ConstraintLayout for this
      // cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, flFragmentCheckIn, flFragmentDetail,
          ivTabBg, tabLayout, viewPager);
    }
    // missingName holds the last attempted field, so a layout without iv_tab_bg yields a message
    // ending in ivTabBg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
