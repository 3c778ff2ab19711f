/*
 * Binds a ConstraintLayout row showing an app icon, a check-state image, a name label and a
 * divider, and hands these to callers as final fields. Each inflate overload inflates the layout
 * and delegates to bind, which finds each child in order and builds the binding only when all four
 * are present. Nothing is cached or shared between instances; each call produces a new binding
 * over its own views.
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
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInstalledAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final RoundedImageView ivAppIcon;
    
    @NonNull
    public final ImageView ivCheckStatus;
    
    @NonNull
    public final TextView tvAppName;
    
    @NonNull
    public final View vDivider;

    private ItemInstalledAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivAppIcon, @NonNull ImageView ivCheckStatus,
            @NonNull TextView tvAppName, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.ivCheckStatus = ivCheckStatus;
        this.tvAppName = tvAppName;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the row itself; the caller's flag is
        // applied by hand below.
        View root = inflater.inflate(R.layout.wifi_list_item, parent, false);
        // With attachToParent true, parent must not be null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstalledAppBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // Lookups stop at the first null, and missingId keeps that view's field name for the error
        // below.
        missingId: {
            missingId = "ivAppIcon";
            // The icon must be a RoundedImageView in the layout; a different view class with this
            // ID throws ClassCastException on assignment.
            RoundedImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
            if (ivAppIcon == null) {
                break missingId;
            }

            missingId = "ivCheckStatus";
            ImageView ivCheckStatus = rootView.findViewById(R.id.iv_check_status);
            if (ivCheckStatus == null) {
                break missingId;
            }

            missingId = "tvAppName";
            TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
            if (tvAppName == null) {
                break missingId;
            }

            missingId = "vDivider";
            // Typed as a plain View, so any view class with this ID satisfies the lookup.
            View vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is a ConstraintLayout.
            return new ItemInstalledAppBinding((ConstraintLayout) rootView, ivAppIcon, ivCheckStatus,
                    tvAppName, vDivider);
        }
        // Reports the field name, e.g. "vDivider" when v_divider is absent and the three earlier
        // views were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
