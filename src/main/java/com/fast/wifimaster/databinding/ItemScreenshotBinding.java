/*
 * Binds a FrameLayout root holding three image views, so callers can set the image and react to
 * the add and delete views through typed fields. Inflation and direct binding share bind, which
 * resolves all three images and constructs the binding only when each is present. Unlike a
 * ConstraintLayout row, the root here must be a FrameLayout.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fast.wifimaster.R;

public final class ItemScreenshotBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final ImageView ivAdd;
    
    @NonNull
    public final ImageView ivDelete;
    
    @NonNull
    public final ImageView ivScreenshot;

    private ItemScreenshotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivDelete, @NonNull ImageView ivScreenshot) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivScreenshot = ivScreenshot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind cast and stored.
        return rootView;
    }

    @NonNull
    public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching happens below if requested.
        View root = inflater.inflate(R.layout.activity_feeds_lock, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenshotBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if its view is missing.
        String missingId;
        // The add image is checked first, then delete, then the screenshot image; the first
        // missing one ends the search.
        missingId: {
            missingId = "ivAdd";
            ImageView ivAdd = rootView.findViewById(R.id.iv_add);
            if (ivAdd == null) {
                break missingId;
            }

            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "ivScreenshot";
            ImageView ivScreenshot = rootView.findViewById(R.id.iv_screenshot);
            if (ivScreenshot == null) {
                break missingId;
            }

            // The root must be a FrameLayout, else this cast throws ClassCastException.
            return new ItemScreenshotBinding((FrameLayout) rootView, ivAdd, ivDelete, ivScreenshot);
        }
        // For example a missing iv_delete yields "Missing required view with ID: ivDelete".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
