/*
 * Binds the item_anti_rub_connected layout, a RelativeLayout-rooted item with a device-type image
 * and a device-name text. inflate creates the tree and passes its root to bind. bind finds
 * ivDeviceType, then tvDeviceName, by id and either returns a binding holding both or throws,
 * naming the first one missing.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ItemAntiRubConnectedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDeviceType;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Private; bind calls it only after both lookups return non-null views.
     */
    private ItemAntiRubConnectedBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDeviceType, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivDeviceType = ivDeviceType;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAntiRubConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAntiRubConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params only, so the attachToParent branch below is the sole place
        // the root is added, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_anti_rub_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAntiRubConnectedBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        // missingId is set before each lookup, so a break leaves ivDeviceType if the image is
        // absent, or tvDeviceName if only the text is absent.
        missingView: {
            missingId = "ivDeviceType";
            ImageView ivDeviceType = rootView.findViewById(R.id.ivDeviceType);
            if (ivDeviceType == null) {
                break missingView;
            }

            missingId = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tvDeviceName);
            if (tvDeviceName == null) {
                break missingView;
            }

            // The root is cast rather than looked up, so a view that is not a RelativeLayout
            // throws ClassCastException even when both children exist.
            return new ItemAntiRubConnectedBinding((RelativeLayout) rootView, ivDeviceType,
                    tvDeviceName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
