/*
 * Binds a ConstraintLayout row with an icon, three text views and a divider, and exposes each as a
 * final typed field. Callers get a binding from either inflate overload, which inflates and then
 * calls bind, or from bind on an existing view. bind checks the five children in field order and
 * refuses to build a binding if any one is absent.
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

public final class ItemMainToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final TextView tvAction;
    
    @NonNull
    public final TextView tvDesc;
    
    @NonNull
    public final TextView tvTitle;
    
    @NonNull
    public final View vDivider;

    private ItemMainToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the row root, which bind needs; the caller's
        // flag is handled below.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainToolsBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // Only the first missing view is reported; for example a layout lacking both tv_action and
        // v_divider reports "tvAction".
        missingId: {
            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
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

            missingId = "vDivider";
            // Any View subclass with this ID is accepted, since the field is typed as View.
            View vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout, else ClassCastException.
            return new ItemMainToolsBinding((ConstraintLayout) rootView, ivIcon, tvAction, tvDesc,
                    tvTitle, vDivider);
        }
        // missingId always holds the field name set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
