/*
 * Binds WifiDetailFragment's header, operate button and list. It also routes button clicks to
 * onClick through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeated clicks.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class WifiDetailFragment_ViewBinding implements Unbinder {
  private WifiDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View operateView;

  @UiThread
  public WifiDetailFragment_ViewBinding(final WifiDetailFragment target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'mBtnOperate' and method 'onClick'");
    // Casts the view already found above, so the field and the click target are the same button.
    target.mBtnOperate = Utils.castView(view, R.id.btn_operate, "field 'mBtnOperate'", TextView.class);
    operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiDetailFragment target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mBtnOperate = null;
    target.mRecyclerView = null;

    // Removing the listener drops the button's reference to the fragment, so a later click cannot
    // call onClick on an unbound target.
    operateView.setOnClickListener(null);
    operateView = null;
  }
}
