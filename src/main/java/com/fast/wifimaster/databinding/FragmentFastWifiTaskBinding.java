/*
 * Binds the fragment_fast_wifi_task layout: a title image, a title text and a RecyclerView under a
 * ConstraintLayout root. The inflate overloads inflate the resource and hand the root to bind.
 * bind finds each child by ID in order and throws a NullPointerException naming the first missing
 * field; otherwise it builds the instance that getRoot exposes.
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

public final class FragmentFastWifiTaskBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private FragmentFastWifiTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the same IDs iv_title, recycler_view and tv_title as FragmentFastWifiUsageStatsBinding,
     * so a tree from either layout passes these checks, provided its root is a ConstraintLayout
     * for the cast.
     */
    @NonNull
    public static FragmentFastWifiTaskBinding bind(@NonNull View view) {
        String str;
        ImageView ivTitle = view.findViewById(R.id.iv_title);
        if (ivTitle != null) {
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                TextView tvTitle = view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    return new FragmentFastWifiTaskBinding((ConstraintLayout) view, ivTitle, recyclerView, tvTitle);
                }
                str = "tvTitle";
            } else {
                str = "recyclerView";
            }
        } else {
            str = "ivTitle";
        }
        // For example, a tree without recycler_view but with iv_title fails with "Missing required
        // view with ID: recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static FragmentFastWifiTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastWifiTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the returned view is the layout root that bind needs. Attaching
        // happens only when z is true, and then viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.fragment_fast_wifi_task, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
