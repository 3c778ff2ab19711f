/*
 * Binds FastWifiCheckInFragment's annotated fields to views found in the given root and routes
 * btnAction clicks to the fragment's onClick. The constructor looks up every required view and
 * assigns it. unbind nulls those fields and detaches the click listener, and may run only once per
 * binding.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class FastWifiCheckInFragment_ViewBinding implements Unbinder {
  private FastWifiCheckInFragment target;

  private View btnActionView;

  @UiThread
  public FastWifiCheckInFragment_ViewBinding(
      final FastWifiCheckInFragment target,
      View source
  ) {
    this.target = target;

    View view;
    target.mHeaderView = Utils.findRequiredViewAsType(source,
        R.id.toolBar,
        "field 'mHeaderView'",
        CommonHeaderView.class);
    // The view is looked up once and kept in btnActionView so unbind can remove its listener. The
    // same view is then cast for the field.
    view = Utils.findRequiredView(source,
        R.id.btnAction,
        "field 'mBtnAction' and method 'onClick'");
    target.mBtnAction = Utils.castView(view,
        R.id.btnAction,
        "field 'mBtnAction'",
        TextView.class);
    btnActionView = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeat taps before they reach onClick,
    // which then applies its own ClickGuard check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCheckInDays = Utils.findRequiredViewAsType(source,
        R.id.tv_check_in_days,
        "field 'mTvCheckInDays'",
        TextView.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source,
        R.id.adLayout,
        "field 'mAdLayout'",
        ViewGroup.class);
    // The seven lookups keep the order day1 to day7, which updateStatus relies on when it pairs
    // the tiles with config days by index.
    target.mTvDayList = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day1, "field 'mTvDayList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day2, "field 'mTvDayList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day3, "field 'mTvDayList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day4, "field 'mTvDayList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day5, "field 'mTvDayList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day6, "field 'mTvDayList'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_day7, "field 'mTvDayList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FastWifiCheckInFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHeaderView = null;
    target.mBtnAction = null;
    target.mTvCheckInDays = null;
    target.mAdLayout = null;
    target.mTvDayList = null;

    // Clearing the listener releases the anonymous listener's hold on the fragment.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
