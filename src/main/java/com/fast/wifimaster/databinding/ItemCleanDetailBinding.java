/*
 * Gives typed access to the check-status image, icon, name and size text of the item_clean_detail
 * layout. It expects the same four IDs and view types as the APK row binding but inflates its own
 * layout. Bind checks each view before building the holder.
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

public final class ItemCleanDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null on any returned binding, since bind throws before the constructor runs if this view
     * is absent.
     */
    @NonNull
    public final ImageView ivCheckStatus;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    private ItemCleanDetailBinding(@NonNull ConstraintLayout rootView,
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
        // Returns the top-level layout given to bind; all four child fields sit inside it.
        return rootView;
    }

    @NonNull
    public static ItemCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind receives the inflated row and not the parent.
        // Parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_clean_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCleanDetailBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field for the error message.
        String missingId;
        missingId: {
            // Checks run in field order and stop at the first miss. A row lacking both tv_name and
            // tv_size reports only tvName.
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
            return new ItemCleanDetailBinding((ConstraintLayout) rootView, ivCheckStatus, ivIcon,
                    tvName, tvSize);
        }
        // For example, a missing iv_icon gives "Missing required view with ID: ivIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
