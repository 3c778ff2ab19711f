package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The speed-test dial: a CircleProgressView that animate() moves through a list of speeds, one
 * after another, telling the listener when the last one is reached.
 */
public class WifiSpeedLayout extends FrameLayout {

    private final CircleProgressView progressView;
    /** Bumped by each animate/reset, so a sequence that was replaced stops at its next step. */
    private int sequence;

    public WifiSpeedLayout(Context context) {
        this(context, null);
    }

    public WifiSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new CircleProgressView(context);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void animate(List<Long> speeds, CircleProgressView.ProgressListener listener) {
        step(++sequence, speeds, 0, listener);
    }

    private void step(final int seq, final List<Long> speeds, final int index,
                      final CircleProgressView.ProgressListener listener) {
        if (seq != sequence) {
            return;
        }
        if (index >= speeds.size()) {
            if (listener != null) {
                listener.onAnimationEnd2();
            }
            return;
        }
        progressView.animateProgress(speeds.get(index), new CircleProgressView.ProgressListener() {
            @Override
            public void onProgress(float progress) {
                if (seq == sequence && listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onAnimationEnd2() {
                step(seq, speeds, index + 1, listener);
            }
        });
    }

    /** Drops any running sequence and brings the dial back to zero. */
    public void reset() {
        sequence++;
        progressView.setSpeed(0);
    }
}
