/*
 * Wires the permission dialog's action button to onActionClick through a debounced listener; no
 * dialog fields are set. unbind() only detaches that listener and throws if run twice.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  private View actionView;

  @UiThread
  public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
    this.target = target;

    View view;
    // Required lookup, so a layout without the action id fails when binding.
    view = Utils.findRequiredView(source, R.id.action, "method 'onActionClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDialog target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
