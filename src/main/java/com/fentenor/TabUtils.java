package com.fentenor;

import android.view.View;
import android.widget.TabHost;

public class TabUtils {

    /**
     * The current tab of the TabHost that holds this tab content, or defValue.
     */
    public static int getCurrentTab(View tabContent, int defValue) {
        for (Object parent = tabContent.getParent(); parent != null; parent = ((View) parent).getParent()) {
            if (parent instanceof TabHost) return ((TabHost) parent).getCurrentTab();
            if (!(parent instanceof View)) break;
        }
        return defValue;
    }
}
