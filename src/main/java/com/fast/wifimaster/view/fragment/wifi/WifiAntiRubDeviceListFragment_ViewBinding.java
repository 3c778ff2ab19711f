/*
 * Looks up the header view and the recycler view of WifiAntiRubDeviceListFragment by id and
 * assigns them to the fragment's package-visible fields. Both fields are nulled again on unbind.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.CommonHeaderView;

public class WifiAntiRubDeviceListFragment_ViewBinding implements Unbinder {
  private WifiAntiRubDeviceListFragment target;

  @UiThread
  public WifiAntiRubDeviceListFragment_ViewBinding(WifiAntiRubDeviceListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so both views must exist.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", CommonHeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiAntiRubDeviceListFragment target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mRecyclerView = null;
  }
}
