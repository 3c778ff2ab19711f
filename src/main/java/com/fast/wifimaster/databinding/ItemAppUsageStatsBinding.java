/*
 * Binds the item_app_usage_stats layout, a ConstraintLayout row with an action text, a
 * RoundedImageView icon, title, subtitle and usage-time texts, and a divider view. Both inflate
 * overloads end in bind, which looks up the six children by id in declaration order. It builds the
 * instance only once all six are found. The first absent id stops the search and is reported in
 * the thrown NullPointerException, so later ids are not checked.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAppUsageStatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAction;

    /**
     * Typed as RoundedImageView, so the layout element with this id must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsageTime;

    /**
     * A plain View, so any element type in the layout fits; callers get only base View methods on
     * it.
     */
    @NonNull
    public final View vDivider;

    private ItemAppUsageStatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAction, @NonNull RoundedImageView ivIcon,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
            @NonNull TextView tvUsageTime, @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUsageTime = tvUsageTime;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppUsageStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the row without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppUsageStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument gives the root layout params, while false defers attaching to the
        // explicit branch below.
        View root = inflater.inflate(R.layout.item_app_usage_stats, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppUsageStatsBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        // Each step stores the name before its lookup; for example, if btnAction and ivIcon are
        // found but tvSubtitle is missing, the break leaves tvSubtitle in missingId.
        missingView: {
            missingId = "btnAction";
            TextView btnAction = rootView.findViewById(R.id.btnAction);
            if (btnAction == null) {
                break missingView;
            }

            missingId = "ivIcon";
            RoundedImageView ivIcon = rootView.findViewById(R.id.ivIcon);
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

            missingId = "tvUsageTime";
            TextView tvUsageTime = rootView.findViewById(R.id.tvUsageTime);
            if (tvUsageTime == null) {
                break missingView;
            }

            missingId = "vDivider";
            View vDivider = rootView.findViewById(R.id.vDivider);
            if (vDivider == null) {
                break missingView;
            }

            // Reached only after all six lookups succeed; the root cast still throws
            // ClassCastException if the view passed in is not a ConstraintLayout.
            return new ItemAppUsageStatsBinding((ConstraintLayout) rootView, btnAction, ivIcon,
                    tvSubtitle, tvTitle, tvUsageTime, vDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
