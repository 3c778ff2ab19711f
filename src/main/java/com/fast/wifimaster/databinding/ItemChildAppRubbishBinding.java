/*
 * Gives typed access to the check box, rounded app icon and two text views of the
 * item_child_app_rubbish layout. The inflate overloads produce the tree, and bind finds the four
 * children by ID. The holder is built only when all four exist.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChildAppRubbishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Typed as the RoundedImageView library class, so the layout must use that class for
     * iv_app_icon. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivAppIcon;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvRubbishSize;

    private ItemChildAppRubbishBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox, @NonNull RoundedImageView ivAppIcon,
            @NonNull TextView tvAppName, @NonNull TextView tvRubbishSize) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvRubbishSize = tvRubbishSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildAppRubbishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildAppRubbishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters. Attaching is done separately so that bind always
        // receives the inflated row itself rather than the parent.
        View root = inflater.inflate(R.layout.item_child_app_rubbish, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildAppRubbishBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field for the error message.
        String missingId;
        missingId: {
            // Checks stop at the first missing view in field order. A row missing both checkbox
            // and tv_app_name therefore reports only checkbox.
            CheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                missingId = "checkbox";
                break missingId;
            }

            RoundedImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon);
            if (ivAppIcon == null) {
                missingId = "ivAppIcon";
                break missingId;
            }

            TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
            if (tvAppName == null) {
                missingId = "tvAppName";
                break missingId;
            }

            TextView tvRubbishSize = rootView.findViewById(R.id.tv_rubbish_size);
            if (tvRubbishSize == null) {
                missingId = "tvRubbishSize";
                break missingId;
            }

            // Throws ClassCastException if the top-level view is not a ConstraintLayout.
            return new ItemChildAppRubbishBinding((ConstraintLayout) rootView, checkbox, ivAppIcon,
                    tvAppName, tvRubbishSize);
        }
        // For example, a missing tv_rubbish_size gives "Missing required view with ID:
        // tvRubbishSize".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
