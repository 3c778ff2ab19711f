package com.fentenor;

import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout properties: orientation (0 horizontal, 1 vertical) and weight sum.
 */
public class LinearLayoutRender extends ViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        LinearLayout layout = (LinearLayout) view;
        String value = propertyBean.getValue();
        switch (PropertyCodes.getCode(propertyBean.getName())) {
            case 1004:
                if (AdhocUtils.isIntegerString(value)) layout.setOrientation(Integer.parseInt(value));
                break;
            case 1030:
                if (AdhocUtils.isFloatString(value)) layout.setWeightSum(Float.parseFloat(value));
                break;
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof LinearLayout;
    }
}
