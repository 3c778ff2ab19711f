package com.fentenor;

import android.view.View;
import android.widget.ProgressBar;

/**
 * ProgressBar properties: progress, maximum, secondary progress and indeterminate mode.
 */
public class ProgressBarRender extends ViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        ProgressBar bar = (ProgressBar) view;
        String value = propertyBean.getValue();
        int code = PropertyCodes.getCode(propertyBean.getName());
        if (code == 1029) {
            bar.setIndeterminate(Boolean.parseBoolean(value));
            return;
        }
        if (!AdhocUtils.isIntegerString(value)) return;
        switch (code) {
            case 1011:
                bar.setProgress(Integer.parseInt(value));
                break;
            case 1021:
                bar.setMax(Integer.parseInt(value));
                break;
            case 1028:
                bar.setSecondaryProgress(Integer.parseInt(value));
                break;
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof ProgressBar;
    }
}
