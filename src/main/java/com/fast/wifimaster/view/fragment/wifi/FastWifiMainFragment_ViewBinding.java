/*
 * Assigns four FastWifiMainFragment fields by id, and a missing or wrongly typed view fails in the
 * constructor. It binds no click listeners, so target is the only state kept. unbind nulls the
 * four fields and target, so a second call throws IllegalStateException.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FastWifiMainFragment_ViewBinding implements Unbinder {
    private FastWifiMainFragment target;

    @UiThread
    public FastWifiMainFragment_ViewBinding(FastWifiMainFragment target, View source) {
        this.target = target;

        // These must be assigned before the fragment's initViews reads them, since it calls into
        // mRefreshLayout, mFrameLayout and mWifiTaskFragment directly.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFrameLayout'", FrameLayout.class);
        target.mWifiTaskFragment = Utils.findRequiredViewAsType(source, R.id.wifi_task_fragment, "field 'mWifiTaskFragment'", ViewGroup.class);
        target.mVsWdNotify = Utils.findRequiredViewAsType(source, R.id.wd_notify, "field 'mVsWdNotify'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastWifiMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mFrameLayout = null;
        target.mWifiTaskFragment = null;
        target.mVsWdNotify = null;
    }
}
