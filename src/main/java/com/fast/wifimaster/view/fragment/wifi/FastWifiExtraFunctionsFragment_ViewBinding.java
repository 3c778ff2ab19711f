/*
 * Binds FastWifiExtraFunctionsFragment's reward labels and second function view to views in the
 * given root. All three function views route clicks to the fragment's onClick. unbind nulls the
 * fields, removes every click listener, and may run only once per binding.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fast.wifimaster.R;

public class FastWifiExtraFunctionsFragment_ViewBinding implements Unbinder {
  private FastWifiExtraFunctionsFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. Only v_function_2 is also
   * given to a fragment field.
   */
  private View function2View;

  private View speedTestView;

  private View coolingView;

  @UiThread
  public FastWifiExtraFunctionsFragment_ViewBinding(
      final FastWifiExtraFunctionsFragment target,
      View source
  ) {
    this.target = target;

    View view;
    target.mTvFunctionReward1 = Utils.findRequiredViewAsType(source,
        R.id.tv_function_reward_1,
        "field 'mTvFunctionReward1'",
        TextView.class);
    target.mTvFunctionReward2 = Utils.findRequiredViewAsType(source,
        R.id.tv_function_reward_2,
        "field 'mTvFunctionReward2'",
        TextView.class);
    target.mTvFunctionReward3 = Utils.findRequiredViewAsType(source,
        R.id.tv_function_reward_3,
        "field 'mTvFunctionReward3'",
        TextView.class);
    view = Utils.findRequiredView(source,
        R.id.v_function_2,
        "field 'mFunction2View' and method 'onClick'");
    target.mFunction2View = view;
    function2View = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeat taps before onClick, which also
    // checks ClickGuard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // v_function_1 and v_function_3 have no fragment field. They are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source,
        R.id.v_function_1,
        "method 'onClick'");
    speedTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.v_function_3,
        "method 'onClick'");
    coolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastWifiExtraFunctionsFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvFunctionReward1 = null;
    target.mTvFunctionReward2 = null;
    target.mTvFunctionReward3 = null;
    target.mFunction2View = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    function2View.setOnClickListener(null);
    function2View = null;
    speedTestView.setOnClickListener(null);
    speedTestView = null;
    coolingView.setOnClickListener(null);
    coolingView = null;
  }
}
