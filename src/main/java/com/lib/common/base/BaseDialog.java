package com.lib.common.base;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The app dialogs' base: a BaseDialogFragment whose hooks go by the names below (setupViews,
 * getWidth, getHeight, getStyleRes, isCancelableOutside); a full-screen one also covers the
 * status bar.
 */
public abstract class BaseDialog extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (isFullScreen() && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void initViews(View view) {
        setupViews(view);
    }

    protected void setupViews(View view) {
    }

    @Override
    protected int getDialogWidth() {
        return getWidth();
    }

    @Override
    protected int getDialogHeight() {
        return getHeight();
    }

    @Override
    protected int getThemeResId() {
        return getStyleRes();
    }

    @Override
    protected boolean isBuilderCancelable() {
        return isCancelableOutside();
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The dialog style; 0 keeps the default one. */
    protected int getStyleRes() {
        return 0;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isCancelableOutside() {
        return true;
    }
}
