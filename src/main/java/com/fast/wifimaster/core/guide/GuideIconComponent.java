package com.fast.wifimaster.core.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.fast.wifimaster.R;

/**
 * The guide's tip: a text with an icon before it, placed like {@link GuideMarginComponent}.
 */
public class GuideIconComponent extends GuideMarginComponent {

    private final int iconRes;
    private final int textRes;

    public GuideIconComponent(int anchor, int fitPosition, int xOffset, int yOffset,
                              @DrawableRes int iconRes, @StringRes int textRes) {
        super(anchor, fitPosition, xOffset, yOffset);
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_tips, null);
        TextView tips = view.findViewById(R.id.tvGuideTips);
        tips.setText(textRes);
        tips.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return view;
    }
}
