/*
 * Binds FastWifiTaskFragment's recycler view field from the inflated layout by id and clears the
 * field again on unbind.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class FastWifiTaskFragment_ViewBinding implements Unbinder {
  private FastWifiTaskFragment target;

  @UiThread
  public FastWifiTaskFragment_ViewBinding(FastWifiTaskFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastWifiTaskFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
