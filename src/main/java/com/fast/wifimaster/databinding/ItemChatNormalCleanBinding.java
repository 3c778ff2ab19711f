/*
 * Gives typed access to the views of the item_chat_normal_clean layout. Both inflate overloads
 * build the tree and pass it to bind, which finds each child by ID and only then builds the
 * holder. A caller therefore either gets every view at once or gets an exception.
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

public final class ItemChatNormalCleanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Looked up by the ID root, separately from rootView. It is the same object only when the
     * top-level layout itself carries that ID.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    private ItemChatNormalCleanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull ConstraintLayout root, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level layout handed to bind, not the root field.
        return rootView;
    }

    @NonNull
    public static ItemChatNormalCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatNormalCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so this method decides it. Parent, when given, only supplies
        // layout parameters for the new root.
        View root = inflater.inflate(R.layout.item_chat_normal_clean, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatNormalCleanBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field for the error message.
        String missingId;
        missingId: {
            // Lookups run in field order and stop at the first miss, so only one absent view is
            // ever reported.
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            ConstraintLayout root = rootView.findViewById(R.id.root);
            if (root == null) {
                missingId = "root";
                break missingId;
            }

            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                missingId = "tvDesc";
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

            // Throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new ItemChatNormalCleanBinding((ConstraintLayout) rootView, ivIcon, root,
                    tvDesc, tvName, tvSize);
        }
        // The text uses the field name, not the resource name: a missing iv_icon gives "Missing
        // required view with ID: ivIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
