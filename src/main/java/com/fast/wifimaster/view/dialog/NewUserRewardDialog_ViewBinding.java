/*
 * Binds the new-user reward dialog's amount text and action button, and forwards debounced clicks
 * on the button to the dialog's onClick. unbind() nulls both fields, removes the listener, and
 * throws if called a second time.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class NewUserRewardDialog_ViewBinding implements Unbinder {
  private NewUserRewardDialog target;

  /**
   * The same view as mBtnAction, kept here so its listener can still be removed after the dialog
   * field is nulled.
   */
  private View actionView;

  @UiThread
  public NewUserRewardDialog_ViewBinding(NewUserRewardDialog target, View source) {
    this.target = target;

    View view;
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    // Found once as a View and then cast, because this one view is both a bound field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onClick'");
    target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", ImageView.class);
    actionView = view;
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
    NewUserRewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReward = null;
    target.mBtnAction = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
