package com.fentenor;

import android.view.View;
import android.widget.CheckBox;

/**
 * CheckBox properties: the TextView ones plus the checked state.
 */
public class CheckBoxRender extends TextViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        super.onPropertyRendered(view, propertyBean, renderInfo);
        if (PropertyCodes.getCode(propertyBean.getName()) == 1023) {
            ((CheckBox) view).setChecked(Boolean.parseBoolean(propertyBean.getValue()));
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof CheckBox;
    }
}
