package com.fast.wifimaster.core.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.fast.wifimaster.R;

/**
 * A clear area of the target's size laid over the target, so that a tap on the highlighted row
 * lands on the guide.
 */
public class GuideHighlightShape extends GuideMarginComponent {

    private final int width;
    private final int height;

    public GuideHighlightShape(int width, int height) {
        super(Component.ANCHOR_OVER, Component.FIT_CENTER, 0, 0);
        this.width = width;
        this.height = height;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_empty, null);
        view.findViewById(R.id.vGuideEmpty).setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return view;
    }
}
