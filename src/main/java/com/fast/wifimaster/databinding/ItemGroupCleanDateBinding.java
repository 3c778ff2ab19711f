/*
 * Wraps an inflated ConstraintLayout row and holds typed references to its two image views and two
 * text views, so callers can update them without repeated lookups. Both inflate overloads end in
 * bind, which resolves each child view once and passes them all to the private constructor.
 * Callers can also call bind directly on a view inflated elsewhere. After construction the binding
 * holds no mutable state.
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

/**
 * All fields are set once in the private constructor, so an instance only ever refers to the views
 * that bind found.
 */
public final class ItemGroupCleanDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivGroupArrow;
    
    @NonNull
    public final ImageView ivGroupCheck;
    
    @NonNull
    public final TextView tvGroupSize;
    
    @NonNull
    public final TextView tvGroupTitle;

    private ItemGroupCleanDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGroupArrow, @NonNull ImageView ivGroupCheck,
            @NonNull TextView tvGroupSize, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivGroupArrow = ivGroupArrow;
        this.ivGroupCheck = ivGroupCheck;
        this.tvGroupSize = tvGroupSize;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupCleanDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupCleanDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout parameters
        // while the returned view stays the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.tt_native_ad_group_pic, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupCleanDateBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // A failed lookup breaks out of this labelled block straight to the throw, skipping
        // construction; only the first missing view, in field order, is reported.
        missingId: {
            missingId = "ivGroupArrow";
            ImageView ivGroupArrow = rootView.findViewById(R.id.iv_group_arrow);
            if (ivGroupArrow == null) {
                break missingId;
            }

            missingId = "ivGroupCheck";
            ImageView ivGroupCheck = rootView.findViewById(R.id.iv_group_check);
            if (ivGroupCheck == null) {
                break missingId;
            }

            missingId = "tvGroupSize";
            TextView tvGroupSize = rootView.findViewById(R.id.tv_group_size);
            if (tvGroupSize == null) {
                break missingId;
            }

            missingId = "tvGroupTitle";
            TextView tvGroupTitle = rootView.findViewById(R.id.tv_group_title);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemGroupCleanDateBinding((ConstraintLayout) rootView, ivGroupArrow,
                    ivGroupCheck, tvGroupSize, tvGroupTitle);
        }
        // The message names the field, not the resource ID: a layout lacking tv_group_size gives
        // "Missing required view with ID: tvGroupSize".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
