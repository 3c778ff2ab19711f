package com.fentenor;

import android.view.View;
import android.widget.NumberPicker;

/**
 * NumberPicker properties: minimum, maximum and value.
 */
public class NumberPickerRender extends ViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        NumberPicker picker = (NumberPicker) view;
        String value = propertyBean.getValue();
        if (!AdhocUtils.isIntegerString(value)) return;
        switch (PropertyCodes.getCode(propertyBean.getName())) {
            case 1024:
                picker.setMinValue(Integer.parseInt(value));
                break;
            case 1025:
                picker.setMaxValue(Integer.parseInt(value));
                break;
            case 1026:
                picker.setValue(Integer.parseInt(value));
                break;
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof NumberPicker;
    }
}
