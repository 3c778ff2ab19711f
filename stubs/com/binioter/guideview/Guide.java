// Stand-in for GuideView (com.binioter.guideview), a newbie-guide overlay library that no registry
// serves. Written from its callers, with the method names as they call them: show puts a dimmed
// mask with a hole around the target over the activity's window and lays each part out next to
// the target; 궤() dismisses it.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder config;
    private boolean checkLocInWindow;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** Whether the target is located in window coordinates (true) or screen coordinates. */
    public void 궤(boolean checkLocInWindow) {
        this.checkLocInWindow = checkLocInWindow;
    }

    public void show(Activity activity) {
        if (mask != null || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] loc = new int[2];
        if (checkLocInWindow) {
            config.targetView.getLocationInWindow(loc);
        } else {
            config.targetView.getLocationOnScreen(loc);
        }
        int[] decorLoc = new int[2];
        decor.getLocationOnScreen(decorLoc);
        if (!checkLocInWindow) {
            loc[0] -= decorLoc[0];
            loc[1] -= decorLoc[1];
        }
        RectF target = new RectF(loc[0] - config.padding, loc[1] - config.padding,
                loc[0] + config.targetView.getWidth() + config.padding,
                loc[1] + config.targetView.getHeight() + config.padding);
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : config.components) {
            View part = component.getView(inflater);
            part.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            place(lp, component, target, part.getMeasuredWidth(), part.getMeasuredHeight(), density);
            mask.addView(part, lp);
        }
        decor.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    /** Dismisses the guide; a second call does nothing. */
    public void 궤() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private static void place(FrameLayout.LayoutParams lp, Component c, RectF target, int w, int h,
                              float density) {
        float x;
        float y;
        switch (c.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = target.left - w;
                y = fit(c.getFitPosition(), target.top, target.bottom, h);
                break;
            case Component.ANCHOR_TOP:
                x = fit(c.getFitPosition(), target.left, target.right, w);
                y = target.top - h;
                break;
            case Component.ANCHOR_RIGHT:
                x = target.right;
                y = fit(c.getFitPosition(), target.top, target.bottom, h);
                break;
            case Component.ANCHOR_BOTTOM:
                x = fit(c.getFitPosition(), target.left, target.right, w);
                y = target.bottom;
                break;
            default:
                x = fit(c.getFitPosition(), target.left, target.right, w);
                y = fit(c.getFitPosition(), target.top, target.bottom, h);
                break;
        }
        lp.leftMargin = Math.round(x + c.getXOffset() * density);
        lp.topMargin = Math.round(y + c.getYOffset() * density);
    }

    private static float fit(int fitPosition, float start, float end, int size) {
        if (fitPosition == Component.FIT_START) {
            return start;
        }
        if (fitPosition == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2;
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final RectF target;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0));
            if (!config.overlayTarget) {
                canvas.drawRoundRect(target, config.padding, config.padding, clear);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && config.autoDismiss) {
                Guide.this.궤();
            }
            return !config.outsideTouchable;
        }
    }
}
