/*
 * Places up to four gold bubbles at fixed positions inside a FrameLayout and reports taps on them.
 * addBubble takes the lowest free slot from 1 to 4 and turns it into a BubbleInfo with gravity and
 * margins. It then attaches a BubbleView that keeps that info. The bubbles array maps slot number
 * to view and is the only record of which slots are taken. Removal by gold id or by BubbleInfo
 * frees the slot for the next addBubble, and taps pass from each BubbleView to this layout's
 * onClick and on to the listener as the bubble's BubbleInfo.
 */
package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.wifimaster.function.network.AppGoldBean;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.DensityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 气泡层
 */
public class BubbleLayout extends FrameLayout implements View.OnClickListener {

    private OnBubbleClickListener listener;
    /**
     * Keyed by slot number 1–4; a missing key means the slot is free.
     */
    private SparseArray<BubbleView> bubbles = new SparseArray<>();

    public BubbleLayout(@NonNull Context context) {
        this(context, null);
    }

    public BubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans slots in ascending order and returns the first one with no bubble, so with slots 1 and
     * 3 taken it returns 2; returns -1 when all four are used.
     */
    private int getNextBubbleId() {
        List<Integer> INDEX_LIST = Arrays.asList(1, 2, 3, 4);
        int id = -1;
        for (int index : INDEX_LIST) {
            BubbleView bubbleView = bubbles.get(index);
            if (bubbleView == null) {
                id = index;
                break;
            }
        }
        return id;
    }

    /**
     * Returns null when no slot is free, which is how addBubble refuses a fifth bubble. Each slot
     * pins its bubble to the top-left or top-right corner with fixed dp offsets, converted to
     * pixels here.
     */
    private BubbleView.BubbleInfo createBubbleInfo(AppGoldBean gold) {
        int id = getNextBubbleId();
        int gravity, leftMargin = 0, topMargin = 0, rightMargin = 0, bottomMargin = 0;
        switch (id) {
            case 1:
                gravity = (Gravity.START | Gravity.TOP);
                leftMargin = DensityUtils.dpToPx(58.0F);
                topMargin = DensityUtils.dpToPx(101.0F);
                break;
            case 2:
                gravity = (Gravity.END | Gravity.TOP);
                topMargin = DensityUtils.dpToPx(96.0F);
                rightMargin = DensityUtils.dpToPx(55.0F);
                break;
            case 3:
                gravity = (Gravity.START | Gravity.TOP);
                leftMargin = DensityUtils.dpToPx(20.0F);
                topMargin = DensityUtils.dpToPx(200.0F);
                break;
            case 4:
                gravity = (Gravity.END | Gravity.TOP);
                topMargin = DensityUtils.dpToPx(211.0F);
                rightMargin = DensityUtils.dpToPx(25.0F);
                break;
            default:
                return null;
        }
        return new BubbleView.BubbleInfo(
                id,
                gravity,
                leftMargin,
                topMargin,
                rightMargin,
                bottomMargin,
                gold.getGoldValue(),
                gold.getId()
        );
    }

    @Override
    public void onClick(View v) {
        // When the ClickGuard instance reports the click is not allowed, the tap is dropped
        // without reaching the listener.
        if (!ClickGuard.getInstance().isAllowed()) {
            return;
        }
        if (v instanceof BubbleView) {
            if (listener != null) {
                listener.onBubbleClick(((BubbleView) v).getBubbleInfo());
            }
        }
    }

    public void setInteraction(OnBubbleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing checks whether this gold id is already shown, so the same gold added twice takes two
     * slots.
     */
    public void addBubble(AppGoldBean gold) {
        BubbleView.BubbleInfo info = createBubbleInfo(gold);
        if (info == null) {
            return;
        }
        BubbleView bubble = new BubbleView(getContext(), info);
        bubble.setOnClickListener(this);
        // The view is added to the layout before its slot is recorded; the slot stays in use until
        // removeBubble runs.
        bubble.attachToLayout(this);
        bubbles.put(info.bubbleId, bubble);
    }

    /**
     * Matches on gold id and stops at the first hit; SparseArray iterates keys in ascending order,
     * so with duplicates the lowest slot goes. With no match info stays null and removeBubble does
     * nothing.
     */
    public void removeBubbleByGold(AppGoldBean goldBean) {
        BubbleView.BubbleInfo info = null;
        for (int i = 0; i < bubbles.size(); i++) {
            BubbleView.BubbleInfo candidate = bubbles.valueAt(i).getBubbleInfo();
            if (goldBean.getId() == candidate.goldId) {
                info = candidate;
                break;
            }
        }
        removeBubble(info);
    }

    public void removeBubble(BubbleView.BubbleInfo info) {
        if (info == null) {
            return;
        }
        // Takes the view from the slot map rather than from the passed info, so any BubbleInfo
        // with the right bubbleId removes the bubble; removing the key afterwards makes the slot
        // available to getNextBubbleId again.
        BubbleView bubble = bubbles.get(info.bubbleId);
        removeView(bubble);
        bubbles.remove(info.bubbleId);
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleView.BubbleInfo info);
    }
}
