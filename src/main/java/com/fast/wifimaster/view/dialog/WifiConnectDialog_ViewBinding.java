/*
 * Binds the Wi-Fi dialog's name text, password field and eye icon. It routes debounced clicks on
 * the eye icon, confirm and close buttons to the dialog's single onClick, which tells them apart
 * by view id. Each listener passes its own view, so the dialog's switch depends on these ids
 * matching the ones bound here. unbind() nulls the three fields, detaches all three listeners, and
 * throws if called again.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class WifiConnectDialog_ViewBinding implements Unbinder {
  private WifiConnectDialog target;

  /**
   * Holds the eye icon in addition to the dialog field, so its listener can be removed after that
   * field is cleared.
   */
  private View passwordToggleView;

  /**
   * Confirm and close have no dialog field; these references exist only so their listeners can be
   * removed.
   */
  private View confirmView;

  private View closeView;

  @UiThread
  public WifiConnectDialog_ViewBinding(WifiConnectDialog target, View source) {
    this.target = target;

    View view;
    target.mTvWifiName = Utils.findRequiredViewAsType(source, R.id.mTvWifiName, "field 'mTvWifiName'", TextView.class);
    target.mEtWifiPw = Utils.findRequiredViewAsType(source, R.id.mEtWifiPw, "field 'mEtWifiPw'", EditText.class);
    // The eye icon is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.mIvWifiPwOpen, "field 'mIvWifiPwOpen' and method 'onClick'");
    target.mIvWifiPwOpen = Utils.castView(view, R.id.mIvWifiPwOpen, "field 'mIvWifiPwOpen'", ImageView.class);
    passwordToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Confirm and close are looked up as plain views because the dialog only reacts to their
    // clicks.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    closeView = view;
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
    WifiConnectDialog target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWifiName = null;
    target.mEtWifiPw = null;
    target.mIvWifiPwOpen = null;

    // Listeners are removed after the dialog's fields are cleared, using this binding's own view
    // references.
    passwordToggleView.setOnClickListener(null);
    passwordToggleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
