package com.to.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.to.base.common.ScreenUtils;

/**
 * A plain Dialog whose subclasses give its layout, window size and window animation. A width
 * ratio above 0 sizes the window to that share of the screen width instead of getDialogWidth().
 */
public abstract class BaseDialog extends Dialog {

    private final Activity activity;

    public BaseDialog(Context context) {
        super(context);
        this.activity = findActivity(context);
    }

    protected abstract int getLayoutId();

    protected abstract int getAnimStyle();

    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    protected float getWidthRatio() {
        return 0f;
    }

    /** The activity the dialog was opened on, or null. */
    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            float ratio = getWidthRatio();
            lp.width = ratio > 0 ? (int) (ScreenUtils.screenWidth * ratio) : getDialogWidth();
            lp.height = getDialogHeight();
            lp.windowAnimations = getAnimStyle();
            window.setAttributes(lp);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
