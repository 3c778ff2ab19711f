package com.fentenor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * Keeps the revert record of each view a change is rendered on.
 */
public class ViewStyler {

    /**
     * Before the first property of a change is set, the view's state is kept so that the change
     * can be put back; later renders only add the properties and mark the record as current.
     */
    public void applyStyle(Activity activity, View view, RenderInfo info) {
        if (info == null || activity == null) return;
        AdhocManager.getInstance().getRenderManager().recordFor(activity, view).addProperties(info.getProperties());
    }

    public RenderItem createRenderItem(Activity activity, View view) {
        return new RenderItem(activity == null ? "" : activity.getClass().getName(), view,
                JsonTransformer.getInstance().buildJsonFromView(view), view.getBackground(),
                view instanceof ImageView ? ((ImageView) view).getDrawable() : null);
    }
}
