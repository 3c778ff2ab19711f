/*
 * Binds a ConstraintLayout root holding one arrow image and one text view, giving callers direct
 * typed access to both. Inflation and binding share one path: each inflate overload delegates to
 * bind, which checks both views before building the immutable binding.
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

public final class ItemGroupRepeatFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivGroupArrow;
    
    @NonNull
    public final TextView tvExpend;

    private ItemGroupRepeatFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGroupArrow, @NonNull TextView tvExpend) {
        this.rootView = rootView;
        this.ivGroupArrow = ivGroupArrow;
        this.tvExpend = tvExpend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupRepeatFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupRepeatFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attachment is handled separately so the
        // returned view is always the layout root.
        View root = inflater.inflate(R.layout.tt_native_ad_single_pic, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupRepeatFooterBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // The arrow is looked up before the text, so a layout missing both reports "ivGroupArrow".
        missingId: {
            missingId = "ivGroupArrow";
            ImageView ivGroupArrow = rootView.findViewById(R.id.iv_group_arrow);
            if (ivGroupArrow == null) {
                break missingId;
            }

            missingId = "tvExpend";
            TextView tvExpend = rootView.findViewById(R.id.tv_expend);
            if (tvExpend == null) {
                break missingId;
            }

            // Construction fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemGroupRepeatFooterBinding((ConstraintLayout) rootView, ivGroupArrow,
                    tvExpend);
        }
        // Reached only through a break; missingId then holds the name of the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
