package com.fentenor;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Renders the rows of one kind of list.
 */
public interface RenderStrategy {
    void bindAndRender(Activity activity, ViewGroup group, ViewTracker tracker);

    void setScrollListener(ViewGroup group);
}
