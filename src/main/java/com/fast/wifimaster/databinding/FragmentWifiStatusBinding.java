/*
 * Binds the fragment_wifi_status layout, whose root must be a ConstraintLayout, and exposes
 * nineteen required child views as final fields. These are ten TextViews, one ImageView, two
 * nested ConstraintLayouts, one SafeLottieAnimationView and five plain Views. Instances come only
 * from bind, which both inflate overloads call after creating the view tree. bind resolves each
 * child by id in field order and stops at the first one missing, so a layout edit that drops or
 * renames any of these ids makes every binding attempt throw.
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
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

public final class FragmentWifiStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout, not one found
     * by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSpeedupOrOpen;

    @NonNull
    public final ImageView ivStatus;

    /**
     * laySpeedup and layStrengthStatus are nested containers that bind finds by id like the leaf
     * views; they are separate from rootView.
     */
    @NonNull
    public final ConstraintLayout laySpeedup;

    @NonNull
    public final ConstraintLayout layStrengthStatus;

    /**
     * Declared as SafeLottieAnimationView, so the element with this id must be that class or a
     * subclass; otherwise assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final SafeLottieAnimationView lottieSpeedup;

    @NonNull
    public final TextView tvAntiRubSubtitle;

    @NonNull
    public final TextView tvAntiRubTitle;

    @NonNull
    public final TextView tvSpeedUp;

    @NonNull
    public final TextView tvStatusSubtitle;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final TextView tvStrengthSubtitle;

    @NonNull
    public final TextView tvStrengthTitle;

    @NonNull
    public final TextView tvTestSubtitle;

    @NonNull
    public final TextView tvTestTitle;

    /**
     * vAntiRubNet through vStrength are typed only as View, so any element type in the layout
     * satisfies them, and callers get only the base View methods.
     */
    @NonNull
    public final View vAntiRubNet;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vSpeedTest;

    @NonNull
    public final View vStrength;

    private FragmentWifiStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSpeedupOrOpen, @NonNull ImageView ivStatus,
            @NonNull ConstraintLayout laySpeedup, @NonNull ConstraintLayout layStrengthStatus,
            @NonNull SafeLottieAnimationView lottieSpeedup, @NonNull TextView tvAntiRubSubtitle,
            @NonNull TextView tvAntiRubTitle, @NonNull TextView tvSpeedUp,
            @NonNull TextView tvStatusSubtitle, @NonNull TextView tvStatusTitle,
            @NonNull TextView tvStrengthSubtitle, @NonNull TextView tvStrengthTitle,
            @NonNull TextView tvTestSubtitle, @NonNull TextView tvTestTitle,
            @NonNull View vAntiRubNet, @NonNull View vLine1, @NonNull View vLine2,
            @NonNull View vSpeedTest, @NonNull View vStrength) {
        this.rootView = rootView;
        this.btnSpeedupOrOpen = btnSpeedupOrOpen;
        this.ivStatus = ivStatus;
        this.laySpeedup = laySpeedup;
        this.layStrengthStatus = layStrengthStatus;
        this.lottieSpeedup = lottieSpeedup;
        this.tvAntiRubSubtitle = tvAntiRubSubtitle;
        this.tvAntiRubTitle = tvAntiRubTitle;
        this.tvSpeedUp = tvSpeedUp;
        this.tvStatusSubtitle = tvStatusSubtitle;
        this.tvStatusTitle = tvStatusTitle;
        this.tvStrengthSubtitle = tvStrengthSubtitle;
        this.tvStrengthTitle = tvStrengthTitle;
        this.tvTestSubtitle = tvTestSubtitle;
        this.tvTestTitle = tvTestTitle;
        this.vAntiRubNet = vAntiRubNet;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vSpeedTest = vSpeedTest;
        this.vStrength = vStrength;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWifiStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWifiStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params; attaching happens once, in the branch below,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wifi_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWifiStatusBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found.
        String missingId;
        // Lookups run in field order and stop at the first failure; for example, if the first
        // fourteen succeed and vAntiRubNet is absent, missingId holds vAntiRubNet when the break
        // runs, and the last four lookups are never made.
        missingView: {
            missingId = "btnSpeedupOrOpen";
            TextView btnSpeedupOrOpen = rootView.findViewById(R.id.btnSpeedupOrOpen);
            if (btnSpeedupOrOpen == null) {
                break missingView;
            }

            missingId = "ivStatus";
            ImageView ivStatus = rootView.findViewById(R.id.ivStatus);
            if (ivStatus == null) {
                break missingView;
            }

            missingId = "laySpeedup";
            ConstraintLayout laySpeedup = rootView.findViewById(R.id.laySpeedup);
            if (laySpeedup == null) {
                break missingView;
            }

            missingId = "layStrengthStatus";
            ConstraintLayout layStrengthStatus = rootView.findViewById(R.id.layStrengthStatus);
            if (layStrengthStatus == null) {
                break missingView;
            }

            missingId = "lottieSpeedup";
            SafeLottieAnimationView lottieSpeedup = rootView.findViewById(R.id.lottieSpeedup);
            if (lottieSpeedup == null) {
                break missingView;
            }

            missingId = "tvAntiRubSubtitle";
            TextView tvAntiRubSubtitle = rootView.findViewById(R.id.tvAntiRubSubtitle);
            if (tvAntiRubSubtitle == null) {
                break missingView;
            }

            missingId = "tvAntiRubTitle";
            TextView tvAntiRubTitle = rootView.findViewById(R.id.tvAntiRubTitle);
            if (tvAntiRubTitle == null) {
                break missingView;
            }

            missingId = "tvSpeedUp";
            TextView tvSpeedUp = rootView.findViewById(R.id.tvSpeedUp);
            if (tvSpeedUp == null) {
                break missingView;
            }

            missingId = "tvStatusSubtitle";
            TextView tvStatusSubtitle = rootView.findViewById(R.id.tvStatusSubtitle);
            if (tvStatusSubtitle == null) {
                break missingView;
            }

            missingId = "tvStatusTitle";
            TextView tvStatusTitle = rootView.findViewById(R.id.tvStatusTitle);
            if (tvStatusTitle == null) {
                break missingView;
            }

            missingId = "tvStrengthSubtitle";
            TextView tvStrengthSubtitle = rootView.findViewById(R.id.tvStrengthSubtitle);
            if (tvStrengthSubtitle == null) {
                break missingView;
            }

            missingId = "tvStrengthTitle";
            TextView tvStrengthTitle = rootView.findViewById(R.id.tvStrengthTitle);
            if (tvStrengthTitle == null) {
                break missingView;
            }

            missingId = "tvTestSubtitle";
            TextView tvTestSubtitle = rootView.findViewById(R.id.tvTestSubtitle);
            if (tvTestSubtitle == null) {
                break missingView;
            }

            missingId = "tvTestTitle";
            TextView tvTestTitle = rootView.findViewById(R.id.tvTestTitle);
            if (tvTestTitle == null) {
                break missingView;
            }

            missingId = "vAntiRubNet";
            View vAntiRubNet = rootView.findViewById(R.id.vAntiRubNet);
            if (vAntiRubNet == null) {
                break missingView;
            }

            missingId = "vLine1";
            View vLine1 = rootView.findViewById(R.id.vLine1);
            if (vLine1 == null) {
                break missingView;
            }

            missingId = "vLine2";
            View vLine2 = rootView.findViewById(R.id.vLine2);
            if (vLine2 == null) {
                break missingView;
            }

            missingId = "vSpeedTest";
            View vSpeedTest = rootView.findViewById(R.id.vSpeedTest);
            if (vSpeedTest == null) {
                break missingView;
            }

            missingId = "vStrength";
            View vStrength = rootView.findViewById(R.id.vStrength);
            if (vStrength == null) {
                break missingView;
            }

            // Reached only after all nineteen lookups succeed; the root cast can still throw
            // ClassCastException if the view passed in is not a ConstraintLayout.
            return new FragmentWifiStatusBinding((ConstraintLayout) rootView, btnSpeedupOrOpen,
                    ivStatus, laySpeedup, layStrengthStatus, lottieSpeedup, tvAntiRubSubtitle,
                    tvAntiRubTitle, tvSpeedUp, tvStatusSubtitle, tvStatusTitle, tvStrengthSubtitle,
                    tvStrengthTitle, tvTestSubtitle, tvTestTitle, vAntiRubNet, vLine1, vLine2,
                    vSpeedTest, vStrength);
        }
        // Reached only through a break; the message joins the fixed prefix with missingId, ending
        // in vLine2, for instance, when that is the first absent view. Throwing here keeps bind's
        // @NonNull result from ever being null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
