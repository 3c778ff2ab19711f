/*
 * Binds the fragment_fast_wifi_usage_stats layout, which has the same three children as the task
 * layout: iv_title, recycler_view and tv_title under a ConstraintLayout root. bind checks them in
 * that order and throws a NullPointerException naming the first absent field. When all are present
 * it returns the binding, and getRoot yields the root.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentFastWifiUsageStatsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private FragmentFastWifiUsageStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Every check here matches FragmentFastWifiTaskBinding.bind ID for ID, so changing an ID in
     * one layout's XML does not affect the other binding's lookups.
     */
    @NonNull
    public static FragmentFastWifiUsageStatsBinding bind(@NonNull View view) {
        String str;
        ImageView ivTitle = view.findViewById(R.id.iv_title);
        if (ivTitle != null) {
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                TextView tvTitle = view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    return new FragmentFastWifiUsageStatsBinding((ConstraintLayout) view, ivTitle, recyclerView, tvTitle);
                }
                str = "tvTitle";
            } else {
                str = "recyclerView";
            }
        } else {
            str = "ivTitle";
        }
        // The name in the message is the field name. A missing tv_title after the other two were
        // found gives "Missing required view with ID: tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static FragmentFastWifiUsageStatsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so no LayoutParams come from a container and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastWifiUsageStatsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root for bind. Attaching is left to
        // the z branch, which calls addView and so requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_fast_wifi_usage_stats, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
