/*
 * Binds the fragment's RecyclerView and disconnect-panel fields to their views, and routes taps on
 * the scan button to onClick. The constructor assigns the fields directly into target and installs
 * a DebouncingOnClickListener. unbind nulls those fields, removes the listener and throws if it is
 * called twice.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class WifiListFragment_ViewBinding implements Unbinder {
    private WifiListFragment target;

    private View buttonView;

    @UiThread
    public WifiListFragment_ViewBinding(final WifiListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or is not of the given class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wifi_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mDisconnectLay = Utils.findRequiredViewAsType(source, R.id.disconnect_lay, "field 'mDisconnectLay'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_button, "method 'onClick'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after this.target has already been
        // set to null.
        final WifiListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDisconnectLay = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
