/*
 * Draws a 270° gauge, a grey track with a blue arc on top, whose filled angle follows a speed
 * value. animateProgress maps the speed to an angle, cancels any running animation and animates
 * sweepAngle from wherever it is now. It redraws on each step and reports progress from 0 to 1,
 * and the end, to an optional listener. onMeasure forces a square view and recomputes the arc
 * bounds that onDraw uses.
 */
package com.fast.wifimaster.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.lib.common.utils.DensityUtils;

public class CircleProgressView extends View {

    /**
     * Shared by both paints and by the arc inset, so the two arcs line up.
     */
    private static final int strokeWidth = DensityUtils.dpToPx(6.0f);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF arcBounds;
    /**
     * The current filled angle, between 0 and 270 for non-negative speeds; it is also the start
     * value of the next animation.
     */
    private float sweepAngle;
    private long speed;
    private ValueAnimator progressAnimator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs);
    }

    private void initPaints(AttributeSet attrs) {
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(0xFF469AFF);
        progressPaint.setStyle(Paint.Style.STROKE);

        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0xFFD1D9E0);
        trackPaint.setStyle(Paint.Style.STROKE);
        sweepAngle = (int) (speed / (1024f * 1024f * 20) * 270f);
        sweepAngle = Math.min(270, sweepAngle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles run clockwise from three o'clock, so starting at 135° and sweeping 270° leaves
        // the open gap at the bottom.
        canvas.drawArc(arcBounds, 135, 270, false, trackPaint);
        canvas.drawArc(arcBounds, 135, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the width, so the view is always square whatever height the parent
        // offers.
        int wantSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(wantSize, wantSize);
        updateArcBounds();
    }

    private void updateArcBounds() {
        // Insetting by half the stroke width keeps the round stroke inside the view; the bottom
        // edge uses the width too because the view is square.
        int padding = strokeWidth / 2;
        arcBounds = new RectF(padding, padding, getMeasuredWidth() - padding, getMeasuredWidth() - padding);
    }

    public void setSpeed(long speed) {
        animateProgress(speed, null);
    }

    public void animateProgress(long speed, ProgressListener listener) {
        this.speed = speed;
        // A speed of 20 × 1024 × 1024 fills the full 270°; half that speed gives 135°. Anything
        // larger is capped at 270.
        float end = (speed / (1024f * 1024f * 20)) * 270f;
        end = Math.min(270, end);
        if (progressAnimator != null) {
            // ValueAnimator.cancel also fires onAnimationEnd, so a listener from the previous call
            // still gets onAnimationEnd2 when its animation is interrupted.
            progressAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(sweepAngle, end);
        progressAnimator = animator;
        // A drop to zero speed uses a longer, accelerating fall of 450 ms; other changes take 300
        // ms and ease in and out.
        animator.setDuration(speed == 0 ? 450 : 300);
        animator.setInterpolator(speed == 0 ? new AccelerateInterpolator() : new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                // Progress is a fraction of the full arc, e.g. 135° gives 0.5.
                float progress = sweepAngle / 270;
                if (listener != null) {
                    listener.onProgress(progress);
                }
                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onAnimationEnd2();
                }
            }
        });
        animator.start();
    }

    public interface ProgressListener {
        void onProgress(float progress);

        void onAnimationEnd2();
    }
}
