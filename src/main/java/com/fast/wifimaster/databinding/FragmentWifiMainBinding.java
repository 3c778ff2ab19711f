/*
 * Binds the fragment_wifi_main layout, whose root must be a ConstraintLayout, exposing its
 * app-name image and subtitle text as final fields. The inflate overloads create the views and
 * delegate to bind. bind resolves ivAppName, then tvAppSubtitle, by id and throws a
 * NullPointerException naming the first one absent.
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

public final class FragmentWifiMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAppName;

    @NonNull
    public final TextView tvAppSubtitle;

    private FragmentWifiMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppName,
            @NonNull TextView tvAppSubtitle) {
        this.rootView = rootView;
        this.ivAppName = ivAppName;
        this.tvAppSubtitle = tvAppSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWifiMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is left to the attachToParent branch, so
        // the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_wifi_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWifiMainBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        // Each lookup first records its name in missingId, so breaking out of this labeled block
        // leaves the name of the view that failed; for example, if ivAppName is found but
        // tvAppSubtitle is not, the message ends with tvAppSubtitle.
        missingView: {
            missingId = "ivAppName";
            ImageView ivAppName = rootView.findViewById(R.id.ivAppName);
            if (ivAppName == null) {
                break missingView;
            }

            missingId = "tvAppSubtitle";
            TextView tvAppSubtitle = rootView.findViewById(R.id.tvAppSubtitle);
            if (tvAppSubtitle == null) {
                break missingView;
            }

            // The cast rather than a lookup supplies the root, so a view of another type throws
            // ClassCastException here even when both children exist.
            return new FragmentWifiMainBinding((ConstraintLayout) rootView, ivAppName,
                    tvAppSubtitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
