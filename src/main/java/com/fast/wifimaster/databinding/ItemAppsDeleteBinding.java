/*
 * Binds the item_apps_delete layout, a ConstraintLayout row with a checkbox image, an icon, title
 * and subtitle texts, and a divider. inflate builds the tree and passes its root to bind. bind
 * resolves the five children in a fixed order and returns a binding holding them, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemAppsDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, which keeps no checked state of its own, so any selected look must be
     * set on it by callers.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Private, so instances exist only through bind, after every view has passed a null check.
     */
    private ItemAppsDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
            @NonNull ImageView ivIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppsDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; false leaves attaching to the branch below, so
        // the root is never added twice.
        View root = inflater.inflate(R.layout.item_apps_delete, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppsDeleteBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        // Lookups run in the order checkbox, ivIcon, tvSubtitle, tvTitle, vDivider; missingId is
        // set before each, so a break reports the first failure, such as tvTitle when the three
        // views before it exist.
        missingView: {
            missingId = "checkbox";
            ImageView checkbox = rootView.findViewById(com.kwad.sdk.R.id.checkbox);
            if (checkbox == null) {
                break missingView;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
            if (ivIcon == null) {
                break missingView;
            }

            missingId = "tvSubtitle";
            TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
            if (tvSubtitle == null) {
                break missingView;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingView;
            }

            missingId = "vDivider";
            View vDivider = rootView.findViewById(R.id.vDivider);
            if (vDivider == null) {
                break missingView;
            }

            // The root is cast, not looked up, so a view that is not a ConstraintLayout throws
            // ClassCastException even when all five children are present.
            return new ItemAppsDeleteBinding((ConstraintLayout) rootView, checkbox, ivIcon,
                    tvSubtitle, tvTitle, vDivider);
        }
        // Reached only through a break, so missingId always holds one of the five names set above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
