/*
 * Gives typed access to the single title text view of the item_chat_normal_clean_title layout.
 * Inflating goes through bind, which checks for that one view and wraps the top-level layout with
 * it.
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

public final class ItemChatNormalCleanTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemChatNormalCleanTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatNormalCleanTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatNormalCleanTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; attaching is done below, and only when asked.
        View root = inflater.inflate(R.layout.item_chat_normal_clean_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatNormalCleanTitleBinding bind(@NonNull View rootView) {
        // With just one required view there is no labelled block: a miss throws at once, naming
        // tvTitle.
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }
        // Throws ClassCastException if the top-level view is not a ConstraintLayout.
        return new ItemChatNormalCleanTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
}
