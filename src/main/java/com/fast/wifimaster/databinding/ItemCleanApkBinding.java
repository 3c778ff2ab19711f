/*
 * Gives typed access to the check-status image, icon, name and size text of the item_clean_apk
 * layout. Both inflate overloads end in bind, which looks up the four views by ID. The holder is
 * constructed only when all four are found.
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

public final class ItemCleanApkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once from bind and never null on a returned binding, because bind throws before
     * constructing whenever a view is missing.
     */
    @NonNull
    public final ImageView ivCheckStatus;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    private ItemCleanApkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheckStatus, @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivCheckStatus = ivCheckStatus;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCleanApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCleanApkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the new row rather than the parent. Parent
        // only lends layout parameters.
        View root = inflater.inflate(R.layout.item_clean_apk, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCleanApkBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field for the error message.
        String missingId;
        missingId: {
            // Lookups stop at the first miss. If both iv_check_status and iv_icon are absent, only
            // ivCheckStatus is reported.
            ImageView ivCheckStatus = rootView.findViewById(R.id.iv_check_status);
            if (ivCheckStatus == null) {
                missingId = "ivCheckStatus";
                break missingId;
            }

            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }

            TextView tvSize = rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                missingId = "tvSize";
                break missingId;
            }

            // Throws ClassCastException if the top-level view is not a ConstraintLayout.
            return new ItemCleanApkBinding((ConstraintLayout) rootView, ivCheckStatus, ivIcon,
                    tvName, tvSize);
        }
        // For example, a missing tv_size gives "Missing required view with ID: tvSize".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
