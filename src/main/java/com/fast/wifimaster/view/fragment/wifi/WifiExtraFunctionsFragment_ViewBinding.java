/*
 * Connects the three shortcut views in the fragment's layout to its onClick method, and
 * disconnects them again later. The constructor looks up each required view by id and keeps a
 * reference to it. It then installs a DebouncingOnClickListener that forwards the tapped view to
 * target.onClick. unbind removes those listeners and clears the references, and it may run only
 * once per binding.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class WifiExtraFunctionsFragment_ViewBinding implements Unbinder {
    private WifiExtraFunctionsFragment target;

    /**
     * These references are kept so that unbind can remove the listener installed on each view.
     */
    private View deepCleanView;
    private View wifiSpeedView;
    private View phoneCoolView;

    @UiThread
    public WifiExtraFunctionsFragment_ViewBinding(final WifiExtraFunctionsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.deep_clean_item, "method 'onClick'");
        deepCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wifi_speed_item, "method 'onClick'");
        wifiSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_cool_item, "method 'onClick'");
        phoneCoolView = view;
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
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops late taps from calling onClick on a fragment whose bindings
        // are cleared.
        deepCleanView.setOnClickListener(null);
        deepCleanView = null;
        wifiSpeedView.setOnClickListener(null);
        wifiSpeedView = null;
        phoneCoolView.setOnClickListener(null);
        phoneCoolView = null;
    }
}
