/*
 * Binds the two rule TextViews of the coin rules dialog and routes the close icon's clicks to its
 * onClick. unbind() nulls those fields, detaches the listener, and may run only once per binding.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class CoinsRulesDialog_ViewBinding implements Unbinder {
  private CoinsRulesDialog target;

  /**
   * Only the close view is kept, since it is the one with a listener to remove on unbind.
   */
  private View closeView;

  @UiThread
  public CoinsRulesDialog_ViewBinding(CoinsRulesDialog target, View source) {
    this.target = target;

    View view;
    target.mTvConnectedContent = Utils.findRequiredViewAsType(source, R.id.mTvConnectedContent, "field 'mTvConnectedContent'", TextView.class);
    target.mTvBubbleContent = Utils.findRequiredViewAsType(source, R.id.mTvBubbleContent, "field 'mTvBubbleContent'", TextView.class);
    // The close icon is looked up as a plain View with no dialog field, because the dialog needs
    // only its click.
    view = Utils.findRequiredView(source, R.id.iv_rules_close, "method 'onClick'");
    closeView = view;
    // Debounced, so repeated taps in quick succession reach onClick once.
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
    CoinsRulesDialog target = this.target;
    // A null target means unbind() already ran, so it throws rather than clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConnectedContent = null;
    target.mTvBubbleContent = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
