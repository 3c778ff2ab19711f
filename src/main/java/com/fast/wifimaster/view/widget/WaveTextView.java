package com.fast.wifimaster.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An action text (ad install button, notification action) that draws a wave spreading out from
 * its centre behind the text, over and over while it is on screen.
 */
public class WaveTextView extends AppCompatTextView {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator waveAnimator;
    private float waveFraction;

    public WaveTextView(Context context) {
        this(context, null);
    }

    public WaveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The wave grows to the half-diagonal and fades out as it grows.
        float radius = (float) Math.hypot(getWidth(), getHeight()) / 2f * waveFraction;
        wavePaint.setAlpha((int) (96 * (1f - waveFraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, wavePaint);
        super.onDraw(canvas);
    }
}
