/*
 * Binds the item_anti_rub_scanning layout, a LinearLayout-rooted item with a single required
 * tvDeviceName text view. The inflate overloads create the view tree, attach it if asked, then
 * call bind. bind looks up that one child and either wraps it with the root or throws a
 * NullPointerException naming it.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ItemAntiRubScanningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDeviceName;

    private ItemAntiRubScanningBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAntiRubScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAntiRubScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root is added at most once, by
        // the branch below.
        View root = inflater.inflate(R.layout.item_anti_rub_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAntiRubScanningBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        // With only one lookup, missingId can only be tvDeviceName when the throw below runs.
        missingView: {
            missingId = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tvDeviceName);
            if (tvDeviceName == null) {
                break missingView;
            }

            // Casts the root, so a view that is not a LinearLayout throws ClassCastException here.
            return new ItemAntiRubScanningBinding((LinearLayout) rootView, tvDeviceName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
