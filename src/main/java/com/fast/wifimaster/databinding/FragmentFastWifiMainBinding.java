/*
 * Binds the fragment_fast_wifi_main layout. inflate turns the resource into a tree, and bind looks
 * up four required children by ID, stopping at the first missing one with a NullPointerException
 * that names its field. Otherwise it stores the four children with the root FrameLayout that
 * getRoot returns.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFastWifiMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flWifiListOrUsageStats;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * This holds the ViewStub itself. Once the stub is inflated it is replaced in the hierarchy,
     * and this field still points at the stub rather than at the view it produced.
     */
    @NonNull
    public final ViewStub vsWdNotify;

    private FragmentFastWifiMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWifiListOrUsageStats, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull ViewStub vsWdNotify) {
        this.rootView = rootView;
        this.flWifiListOrUsageStats = flWifiListOrUsageStats;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.vsWdNotify = vsWdNotify;
    }

    @NonNull
    public static FragmentFastWifiMainBinding bind(@NonNull View view) {
        String str;
        FrameLayout flWifiListOrUsageStats = view.findViewById(R.id.fl_wifi_list_or_usage_stats);
        if (flWifiListOrUsageStats != null) {
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
            if (refreshLayout != null) {
                NestedScrollView scrollView = view.findViewById(R.id.scroll_view);
                if (scrollView != null) {
                    ViewStub vsWdNotify = view.findViewById(R.id.vs_wd_notify);
                    if (vsWdNotify != null) {
                        // The root cast assumes the layout's top element is a FrameLayout;
                        // otherwise a ClassCastException is thrown here.
                        return new FragmentFastWifiMainBinding((FrameLayout) view, flWifiListOrUsageStats, refreshLayout, scrollView, vsWdNotify);
                    }
                    str = "vsWdNotify";
                } else {
                    str = "scrollView";
                }
            } else {
                str = "refreshLayout";
            }
        } else {
            str = "flWifiListOrUsageStats";
        }
        // Only the first missing view in lookup order is reported. For example, with
        // refresh_layout absent the message is "Missing required view with ID: refreshLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static FragmentFastWifiMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastWifiMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes the layout root, not viewGroup, what bind
        // receives. Attaching, when z asks for it, is done next and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_fast_wifi_main, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
