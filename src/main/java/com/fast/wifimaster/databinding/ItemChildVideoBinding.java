/*
 * Gives typed access to the check box, two images and size text of the item_child_video layout.
 * Inflating routes through bind, which finds the four children by ID in field order. The holder is
 * built only when every one is present.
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

public final class ItemChildVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvSize;

    private ItemChildVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ImageView ivImg, @NonNull ImageView ivPlay, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level layout passed to bind; the four child fields all live inside it.
        return rootView;
    }

    @NonNull
    public static ItemChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, so the inflated row, not the parent, is what reaches bind. Parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_child_video, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildVideoBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field for the error message.
        String missingId;
        missingId: {
            // The checkbox ID also appears in the app rubbish row. The lookup is scoped to this
            // rootView, so only the check box inside this tree is found.
            CheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                missingId = "checkbox";
                break missingId;
            }

            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            if (ivImg == null) {
                missingId = "ivImg";
                break missingId;
            }

            ImageView ivPlay = rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                missingId = "ivPlay";
                break missingId;
            }

            TextView tvSize = rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                missingId = "tvSize";
                break missingId;
            }

            // Throws ClassCastException if the top-level view is not a ConstraintLayout.
            return new ItemChildVideoBinding((ConstraintLayout) rootView, checkbox, ivImg, ivPlay,
                    tvSize);
        }
        // For example, a missing iv_play gives "Missing required view with ID: ivPlay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
