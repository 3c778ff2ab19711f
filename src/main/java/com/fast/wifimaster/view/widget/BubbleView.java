/*
 * One gold bubble that shows its gold value and positions itself from a BubbleInfo when added to a
 * FrameLayout. The constructor inflates the bubble layout and fills in the text. attachToLayout
 * then adds the view hidden and starts an endless up-and-down float. After the same random delay
 * it pops the view in by scaling it from zero. BubbleInfo carries the slot, placement, gold data
 * and derived size, and can travel in a Parcel.
 */
package com.fast.wifimaster.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.fast.wifimaster.R;

/**
 * 气泡
 */
public class BubbleView extends ConstraintLayout {

    /**
     * The endless float animation; held so it can be cancelled once the view leaves the window.
     */
    private ObjectAnimator animator;
    private BubbleInfo info;

    public BubbleView(Context context, BubbleInfo info) {
        this(context, null, info);
    }

    public BubbleView(Context context, AttributeSet attrs, BubbleInfo info) {
        this(context, attrs, 0, info);
    }

    /**
     * info must be non-null, because its goldValue is read right away to set the label text.
     */
    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr, BubbleInfo info) {
        super(context, attrs, defStyleAttr);
        this.info = info;
        inflate(context, R.layout.layout_bubble, this);
        TextView bubbleTxt = findViewById(R.id.txt_bubble);
        bubbleTxt.setText(String.valueOf(info.goldValue));
    }

    /**
     * Builds FrameLayout params because gravity is only honored by a FrameLayout parent, which is
     * why attachToLayout accepts only a FrameLayout.
     */
    private MarginLayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = info.gravity;
        params.leftMargin = info.leftMargin;
        params.topMargin = info.topMargin;
        params.rightMargin = info.rightMargin;
        params.bottomMargin = info.bottomMargin;
        return params;
    }

    public BubbleInfo getBubbleInfo() {
        return info;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The float repeats forever, so it is cancelled here to stop it once the bubble is
        // removed; it is null if attachToLayout was never called.
        if (animator != null) {
            animator.cancel();
        }
    }

    public void attachToLayout(FrameLayout layout) {
        // The view is added hidden so it does not show at full size before the pop-in runs.
        setVisibility(INVISIBLE);
        layout.addView(this, createLayoutParams());
        // With one value the animator moves from the current translationY to 30 pixels; REVERSE
        // with INFINITE repeats makes it bob down and back each second.
        animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 30);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A random delay below one second keeps several bubbles from bobbing in step. The same
        // delay is used for the pop-in, so a bubble appears at the moment it starts moving.
        long delay = (long) (1000 * Math.random());
        animator.setStartDelay(delay);
        animator.start();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scale is set to zero before the view becomes visible, so the first visible frame
                // is the start of the 300 ms grow to full size.
                setScaleX(0);
                setScaleY(0);
                ViewCompat.animate(BubbleView.this)
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
                setVisibility(VISIBLE);
            }
        }, delay);
    }

    /**
     * Public mutable fields; label, textSize and bubbleSize are not constructor arguments and keep
     * their defaults (null, 18 and the derived size) unless set afterwards.
     */
    public static final class BubbleInfo implements Parcelable {
        public String label;
        public int gravity;
        public int leftMargin, topMargin, rightMargin, bottomMargin;
        public int bubbleId, textSize = 18, bubbleSize = 40, goldId;
        public int goldValue;

        public BubbleInfo(int id, int gravity,
                          int leftMargin, int topMargin, int rightMargin, int bottomMargin,
                          int goldValue, int goldId) {
            this.bubbleId = id;
            this.gravity = gravity;
            this.leftMargin = leftMargin;
            this.topMargin = topMargin;
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
            this.goldValue = goldValue;
            // Field initializers have already run, so bubbleSize on the right is 40. Integer
            // division grows it by 5 per full 10 gold above 10: gold 35 gives 40 + (25/10)*5 = 50,
            // and gold 10 or 5 gives 40, since -5/10 truncates to 0.
            this.bubbleSize = bubbleSize + ((goldValue - 10) / 10) * 5;
            this.goldId = goldId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor field for
            // field; a new field has to go at the same position in both.
            dest.writeInt(this.bubbleId);
            dest.writeInt(this.gravity);
            dest.writeInt(this.leftMargin);
            dest.writeInt(this.topMargin);
            dest.writeInt(this.rightMargin);
            dest.writeInt(this.bottomMargin);
            dest.writeInt(this.goldValue);
            dest.writeInt(this.goldId);
            dest.writeString(this.label);
            dest.writeInt(this.textSize);
            dest.writeInt(this.bubbleSize);
        }

        /**
         * Reads every field back, including label, textSize and bubbleSize, so a parceled copy
         * keeps values set after construction instead of recomputing bubbleSize.
         */
        protected BubbleInfo(Parcel in) {
            this.bubbleId = in.readInt();
            this.gravity = in.readInt();
            this.leftMargin = in.readInt();
            this.topMargin = in.readInt();
            this.rightMargin = in.readInt();
            this.bottomMargin = in.readInt();
            this.goldValue = in.readInt();
            this.goldId = in.readInt();
            this.label = in.readString();
            this.textSize = in.readInt();
            this.bubbleSize = in.readInt();
        }

        /**
         * Parcelable requires this static CREATOR for Android to rebuild instances from a Parcel.
         */
        public static final Creator<BubbleInfo> CREATOR = new Creator<BubbleInfo>() {
            @Override
            public BubbleInfo createFromParcel(Parcel source) {
                return new BubbleInfo(source);
            }

            @Override
            public BubbleInfo[] newArray(int size) {
                return new BubbleInfo[size];
            }
        };
    }
}
