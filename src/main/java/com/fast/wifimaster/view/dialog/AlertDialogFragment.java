/*
 * Shows a full-width confirm dialog anchored to the bottom of the screen, with a title, a message
 * and two buttons whose texts come from a Builder. The static show creates the fragment, turns the
 * Builder into a JSON string in the fragment arguments, keeps the listener in a plain field, and
 * then shows the dialog. initViews parses that JSON back and overwrites only the texts that are
 * non-empty, so layout defaults stay for the rest. Either button calls the listener and then
 * dismisses. The listener is not stored in the arguments, so a fragment the system recreates has a
 * null listener and its buttons only dismiss.
 */
package com.fast.wifimaster.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.utils.JsonUtils;

public class AlertDialogFragment extends BaseDialogFragment {

    @BindView(2131297816)
    TextView mNegativeTv;
    @BindView(2131297917)
    TextView mPositiveTv;

    @BindView(2131297884)
    TextView mTipsTv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    /**
     * Held only in memory and cleared in onDismiss, so no callback is delivered after the dialog
     * has gone.
     */
    private ClickListener listener;

    /**
     * Null until initViews parses the arguments, so isBuilderCancelable reports false before views
     * are set up.
     */
    private Builder builder;

    public static class Builder {
        private String title;
        private String message;

        private String negativeText;
        private String positiveText;

        /**
         * Builder has no setter for this, so it stays true unless the parsed JSON carries another
         * value.
         */
        private boolean cancelable = true;

        public Builder() {

        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

    /**
     * The arguments and listener must be set before show, because initViews reads the JSON from
     * the arguments when the view is built.
     */
    public static void show(FragmentManager fragmentManager, Builder builder, ClickListener listener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setBuilder(builder);
        fragment.setListener(listener);
        fragment.show(fragmentManager);
    }

    /**
     * Dropping the listener here means any click that arrives after dismissal reaches no callback.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener = null;
        }
    }

    @OnClick(2131297816)
    public void onNegativeClick() {
        if (listener != null) {
            listener.onNegative();
        }
        // The callback runs first, while the listener is still set; dismissAllowingStateLoss then
        // closes the dialog even if the host has already saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick(2131297917)
    public void onPositiveClick() {
        if (listener != null) {
            listener.onPositive();
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected boolean isBuilderCancelable() {
        return builder != null && builder.cancelable;
    }

    public void setBuilder(Builder builder) {
        // the builder travels as JSON in the arguments
        Bundle args = new Bundle();
        // The text round-trips through JSON under "key_builder"; if fromJson later yields null,
        // initViews returns early and the layout keeps its default texts.
        args.putString("key_builder", JsonUtils.toJson(builder));
        setArguments(args);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AlertBottomDialog;
    }

    @Override
    protected void initViews(View view) {
        Bundle args = getArguments();
        // Relies on setBuilder having put the arguments in place; show always does this.
        builder = JsonUtils.fromJson(args.getString("key_builder"), Builder.class);
        if (builder == null) {
            return;
        }

        if (!TextUtils.isEmpty(builder.title)) {
            mTitleTv.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            mTipsTv.setText(builder.message);
        }
        if (!TextUtils.isEmpty(builder.negativeText)) {
            mNegativeTv.setText(builder.negativeText);
        }
        if (!TextUtils.isEmpty(builder.positiveText)) {
            mPositiveTv.setText(builder.positiveText);
        }
        // Applied last, from the parsed copy, so the cancel behaviour matches the Builder that was
        // passed to show.
        setCancelable(builder.cancelable);
    }

    @Override
    public int getDialogWidth() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    /**
     * A class with empty methods, so callers override only the button they care about.
     */
    public static class ClickListener{
        public void onNegative() {
        }

        public void onPositive(){
        }
    }
}
