/*
 * Wraps the fragment_wifi_list layout and holds typed references to its three required children,
 * so callers reach them without repeated lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up each child by id in a fixed order, then either builds
 * the instance or throws, naming the first absent view. getRoot returns the container for a caller
 * to place or return.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class FragmentWifiListBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given root to FrameLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnEnable;

    @NonNull
    public final LinearLayout llDisconnect;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views already
     * checked for null.
     */
    private FragmentWifiListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnable,
            @NonNull LinearLayout llDisconnect, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnEnable = btnEnable;
        this.llDisconnect = llDisconnect;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWifiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false leaves
        // attaching to the addView below; with attachToParent true and a null parent, that addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWifiListBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        missingView: {
            missingId = "btnEnable";
            TextView btnEnable = rootView.findViewById(R.id.btnEnable);
            if (btnEnable == null) {
                break missingView;
            }

            missingId = "llDisconnect";
            LinearLayout llDisconnect = rootView.findViewById(R.id.llDisconnect);
            if (llDisconnect == null) {
                break missingView;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingView;
            }

            // Reached only when all three lookups returned a view.
            return new FragmentWifiListBinding((FrameLayout) rootView, btnEnable, llDisconnect,
                    recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
