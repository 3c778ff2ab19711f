/*
 * Binds a ConstraintLayout row with a checkbox, a rounded icon, a "more" image and two text views,
 * exposing each as a final typed field. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind; both paths resolve all five children in bind
 * and fail before construction if any is absent. The icon type comes from the makeramen
 * RoundedImageView library, so the layout must declare that class for iv_icon.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGroupShortVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final CheckBox checkbox;
    
    @NonNull
    public final RoundedImageView ivIcon;
    
    @NonNull
    public final ImageView ivMore;
    
    @NonNull
    public final TextView tvSize;
    
    @NonNull
    public final TextView tvTitle;

    private ItemGroupShortVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox, @NonNull RoundedImageView ivIcon, @NonNull ImageView ivMore,
            @NonNull TextView tvSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the attach flag below decides whether the
        // row is added to it.
        View root = inflater.inflate(R.layout.tt_native_ad_video, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupShortVideoBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // Each check runs in field order and stops at the first gap; later views are not examined
        // once one is missing.
        missingId: {
            missingId = "checkbox";
            CheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            missingId = "ivIcon";
            // The generic findViewById result is cast on assignment, so a plain ImageView with
            // this ID throws ClassCastException here rather than being reported as missing.
            RoundedImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "ivMore";
            ImageView ivMore = rootView.findViewById(R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }

            missingId = "tvSize";
            TextView tvSize = rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so any other root type fails with
            // ClassCastException.
            return new ItemGroupShortVideoBinding((ConstraintLayout) rootView, checkbox, ivIcon,
                    ivMore, tvSize, tvTitle);
        }
        // For example, a layout without tv_size but with everything before it throws "Missing
        // required view with ID: tvSize".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
