package com.fentenor;

import android.view.View;
import android.widget.ImageView;

/**
 * ImageView properties: the image (a drawable resource name), scale type and bounds adjusting.
 */
public class ImageViewRender extends ViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        ImageView imageView = (ImageView) view;
        String value = propertyBean.getValue();
        try {
            switch (PropertyCodes.getCode(propertyBean.getName())) {
                case 1020:
                    int resId = view.getResources().getIdentifier(value, "drawable", view.getContext().getPackageName());
                    if (resId != 0) imageView.setImageResource(resId);
                    break;
                case 1003:
                    imageView.setScaleType(ImageView.ScaleType.valueOf(value));
                    break;
                case 1031:
                    imageView.setAdjustViewBounds(Boolean.parseBoolean(value));
                    break;
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof ImageView;
    }
}
