/*
 * Attaches AlertDialogFragment to its layout. The constructor looks up each view by id in the
 * inflated source, assigns it to the fragment's fields, and gives both buttons debouncing click
 * listeners that call onNegativeClick and onPositiveClick. unbind reverses every step, and it
 * throws if it is called a second time.
 */
package com.fast.wifimaster.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fast.wifimaster.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
    private AlertDialogFragment target;

    /**
     * Kept so unbind can detach the click listeners it added.
     */
    private View negativeView;
    private View positiveView;

    @UiThread
    public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // description string is used in that error message.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'mTitleTv'", TextView.class);
        target.mTipsTv  = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
        View negativeView = Utils.findRequiredView(source, R.id.tv_negative, "field 'mNegativeTv' and method 'onNegativeClick'");
        target.mNegativeTv = Utils.castView(negativeView, R.id.tv_negative, "field 'mNegativeTv'", TextView.class);

        this.negativeView = negativeView;
        // ButterKnife's DebouncingOnClickListener ignores clicks until the main thread resets it,
        // so a quick double tap calls onNegativeClick only once.
        negativeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNegativeClick();
            }
        });

        View positiveView = Utils.findRequiredView(source, R.id.tv_positive, "field 'mPositiveTv' and method 'onPositiveClick'");

        target.mPositiveTv = Utils.castView(positiveView, R.id.tv_positive, "field 'mPositiveTv'", TextView.class);
        this.positiveView  = positiveView;
        positiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPositiveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialogFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a second unbind call hits the exception above.
            this.target = null;

            target.mTitleTv = null;
            target.mTipsTv = null;

            target.mNegativeTv = null;
            target.mPositiveTv = null;

            // Removing the listeners drops the anonymous classes that capture the fragment, so the
            // views no longer reference it.
            this.negativeView.setOnClickListener(null);
            this.negativeView = null;

            this.positiveView.setOnClickListener(null);
            this.positiveView = null;
        }
    }
}
