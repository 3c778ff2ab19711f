package com.fentenor;

import android.view.View;
import android.widget.RatingBar;

/**
 * RatingBar properties: rating, number of stars and step size.
 */
public class RatingBarRender extends ViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        RatingBar bar = (RatingBar) view;
        String value = propertyBean.getValue();
        if (!AdhocUtils.isFloatString(value)) return;
        switch (PropertyCodes.getCode(propertyBean.getName())) {
            case 1005:
                bar.setRating(Float.parseFloat(value));
                break;
            case 1006:
                bar.setNumStars((int) Float.parseFloat(value));
                break;
            case 1027:
                bar.setStepSize(Float.parseFloat(value));
                break;
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof RatingBar;
    }
}
