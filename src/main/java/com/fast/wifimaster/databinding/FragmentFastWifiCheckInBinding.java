/*
 * Binds the fragment_fast_wifi_check_in layout, whose root is a ScrollView, not a
 * ConstraintLayout. Either inflate the layout or pass an existing root to bind. bind then resolves
 * sixteen descendants in a fixed order and stores them with the root in final fields through the
 * private constructor. The seven day labels are separate fields rather than an array, so callers
 * reach each one by name. Any ID absent from the tree makes bind throw before an instance is
 * built, naming the first absent view.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public final class FragmentFastWifiCheckInBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, so scroll methods are available without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView btnAction;

  /**
   * Declared as plain View despite the iv prefix, so ImageView methods need a cast on this field.
   */
  @NonNull
  public final View ivContentBg;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final CommonHeaderView toolBar;

  @NonNull
  public final TextView tvCheckInDays;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Private; only bind calls it, after confirming each of the sixteen child views exists.
   */
  private FragmentFastWifiCheckInBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adLayout, @NonNull TextView btnAction, @NonNull View ivContentBg,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivTitle, @NonNull Space space,
      @NonNull Space space1, @NonNull CommonHeaderView toolBar, @NonNull TextView tvCheckInDays,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnAction = btnAction;
    this.ivContentBg = ivContentBg;
    this.ivHeadBg = ivHeadBg;
    this.ivTitle = ivTitle;
    this.space = space;
    this.space1 = space1;
    this.toolBar = toolBar;
    this.tvCheckInDays = tvCheckInDays;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is returned unattached and without
   * layout params from a container.
   */
  @NonNull
  public static FragmentFastWifiCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastWifiCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that the inflater
    // returns the ScrollView root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_fast_wifi_check_in, parent, false);
    // addView is called on parent with no null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared; the first null result stops the search, so
   * later views are never looked up.
   */
  @NonNull
  public static FragmentFastWifiCheckInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // Each step records id and missingId before its lookup, so a break leaves them describing the
    // view that was absent.
    missingId: {
      id = R.id.adLayout;
      missingId = "adLayout";
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnAction;
      missingId = "btnAction";
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivContentBg;
      missingId = "ivContentBg";
      View ivContentBg = rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      missingId = "ivHeadBg";
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.space;
      missingId = "space";
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      missingId = "space1";
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingId = "toolBar";
      CommonHeaderView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_check_in_days;
      missingId = "tvCheckInDays";
      TextView tvCheckInDays = rootView.findViewById(id);
      if (tvCheckInDays == null) {
        break missingId;
      }

      // The seven day lookups are separate steps: if tv_day4 is absent but the twelve earlier
      // views exist, the message ends in 'tvDay4' and tvDay5 to tvDay7 are not checked.
      id = R.id.tv_day1;
      missingId = "tvDay1";
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      missingId = "tvDay2";
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      missingId = "tvDay3";
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      missingId = "tvDay4";
      TextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      missingId = "tvDay5";
      TextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      missingId = "tvDay6";
      TextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      missingId = "tvDay7";
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a root of another type fails with ClassCastException
      // only after all sixteen lookups succeed.
      return new FragmentFastWifiCheckInBinding((ScrollView) rootView, adLayout, btnAction,
          ivContentBg, ivHeadBg, ivTitle, space, space1, toolBar, tvCheckInDays, tvDay1, tvDay2,
          tvDay3, tvDay4, tvDay5, tvDay6, tvDay7);
    }
    // Reached only by a break, so missingId is always the field name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
