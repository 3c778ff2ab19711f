/*
 * Binds a ConstraintLayout row made of a divider, an icon, a progress bar and three text views,
 * exposing all six as final fields for callers to update. The two inflate overloads both funnel
 * into bind, which looks up each child in order and constructs the binding only when every lookup
 * succeeds. If any view is absent bind throws instead of returning a partial binding, so every
 * field of a returned instance refers to a view found in the tree.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fast.wifimaster.R;

public final class ItemPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final TextView tvAction;
    
    @NonNull
    public final TextView tvDesc;
    
    @NonNull
    public final TextView tvTitle;

    private ItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar,
            @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives correct layout parameters; attach stays false so the inflater
        // returns the row root for bind.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // Six lookups run in field order; the first null breaks to the throw, and views after it
        // are not looked up.
        missingId: {
            missingId = "divider";
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "progressBar";
            // The progress bar must be a ProgressBar or a subclass; another view class with this
            // ID throws ClassCastException on assignment.
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "tvAction";
            TextView tvAction = rootView.findViewById(R.id.tv_action);
            if (tvAction == null) {
                break missingId;
            }

            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout for this cast.
            return new ItemPermissionBinding((ConstraintLayout) rootView, divider, ivIcon,
                    progressBar, tvAction, tvDesc, tvTitle);
        }
        // For instance a layout where divider, iv_icon and progress_bar exist but tv_action does
        // not throws "Missing required view with ID: tvAction".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
