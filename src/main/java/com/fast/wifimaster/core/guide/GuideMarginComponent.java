package com.fast.wifimaster.core.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.fast.wifimaster.R;

/**
 * The guide's pointing finger, placed by anchor and alignment next to the highlighted target and
 * moved by an offset in dp.
 */
public class GuideMarginComponent implements Component {

    private final int anchor;
    private final int fitPosition;
    private final int xOffset;
    private final int yOffset;

    public GuideMarginComponent(int anchor, int fitPosition, int xOffset, int yOffset) {
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_lottie, null);
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
