/*
 * Binds a ConstraintLayout entry with an icon, a LinearLayout text container and two text views
 * inside the tree, exposing them as final fields. Inflation always ends in bind, which resolves
 * each view once and either returns a complete binding or throws naming the first view it could
 * not find. A caller holding an already inflated view can use bind alone.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fast.wifimaster.R;

public final class ItemMainEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivTabIcon;
    
    @NonNull
    public final LinearLayout llText;
    
    @NonNull
    public final TextView tvTabDesc;
    
    @NonNull
    public final TextView tvTabTitle;

    private ItemMainEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabIcon,
            @NonNull LinearLayout llText, @NonNull TextView tvTabDesc,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llText = llText;
        this.tvTabDesc = tvTabDesc;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for layout parameters; the row is added below only when
        // requested.
        View root = inflater.inflate(R.layout.activity_external_guide, parent, false);
        // A null parent with attachToParent set to true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainEntryBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // Breaking out of this labelled block skips the constructor and lands on the throw;
        // otherwise the return exits the method.
        missingId: {
            missingId = "ivTabIcon";
            ImageView ivTabIcon = rootView.findViewById(R.id.iv_tab_icon);
            if (ivTabIcon == null) {
                break missingId;
            }

            missingId = "llText";
            // The text container is typed as LinearLayout, so a different layout class with this
            // ID throws ClassCastException on assignment.
            LinearLayout llText = rootView.findViewById(R.id.ll_text);
            if (llText == null) {
                break missingId;
            }

            missingId = "tvTabDesc";
            TextView tvTabDesc = rootView.findViewById(R.id.tv_tab_desc);
            if (tvTabDesc == null) {
                break missingId;
            }

            missingId = "tvTabTitle";
            TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemMainEntryBinding((ConstraintLayout) rootView, ivTabIcon, llText,
                    tvTabDesc, tvTabTitle);
        }
        // With ll_text missing, the message reads "Missing required view with ID: llText", and
        // tv_tab_desc and tv_tab_title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
