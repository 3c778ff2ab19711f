/*
 * Base renderer that applies saved render items to views. renderItem sets drawables and lets the
 * subclass act through applyChanges. It then re-applies each property not skipped by
 * checkProperty, using values from the item's data, and finally restores list and click listeners
 * from the item. Subclasses override checkProperty and shouldRender to narrow what is applied.
 */
package com.fentenor;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.util.List;

import org.json.JSONObject;

public abstract class RenderView {

    private void applyDrawable(RenderItem renderItem, View view) {
        Drawable background = renderItem.getBackgroundDrawable();
        Drawable src = renderItem.getSrcDrawable();
        AdhocLogger.logErrorLong("RenderView", "processChangeImage -------- srcDrawable is null = " + (src == null));
        AdhocLogger.logErrorLong("RenderView", "processChangeImage -------- background is null = " + (background == null));

        if (renderItem.isChangeBackground()) {
            AdhocLogger.logErrorLong("RenderView", "processChangeImage -------- change bg drawable");
            BackgroundHelper.setBackground(view, background);
        }
        // The src drawable is applied only to ImageView instances, while the background flag is
        // honored for any view type and passes the stored drawable as is, null included.
        if ((view instanceof ImageView) && (renderItem.isChangeSrc())) {
            AdhocLogger.logErrorLong("RenderView", "processChangeImage -------- change src drawable");
            AdhocLogger.logErrorLong("RenderView", "saveRevertData -------- view code = " + view.hashCode());
            ((ImageView) view).setImageDrawable(src);
        }
    }

    public void renderAll(List<RenderItem> changes) {
        if (changes==null)
            return;
        try {
            // One failing item ends the loop, since the catch is outside it, and later items are
            // not rendered.
            for (RenderItem renderItem : changes) {
                renderItem(renderItem);
            }
        }catch(Throwable t){
            AdhocLogger.logError(t);
        }
    }

    public void renderItem(RenderItem renderItem){
         if (!shouldRender(renderItem))
             return;
        View view = renderItem.getView();
        if (view==null) {
            AdhocLogger.logErrorLong("RenderView", "renderItem -------- view is recycled");
            return ;
        }
        List<PropertyItem> list = renderItem.getProperties();
        AdhocLogger.logErrorLong("RenderView", "renderItem -------- " + view.getClass().getName());
        JSONObject controlData = renderItem.getData();
        AdhocLogger.logErrorLong("RenderView", "renderItem -------- controlData = " + controlData);
        applyDrawable(renderItem, view);
        applyChanges(renderItem);
        for (PropertyItem bean : list) {
            if (checkProperty(view, bean))
                continue;
            applyProperty(view, bean, controlData);
        }
        ItemClickTracker itemClickTracker = renderItem.getItemClickTracker();
        // List views get back the item click listener that the tracker had wrapped, replacing the
        // tracker itself.
        if (itemClickTracker!=null && (view instanceof AbsListView) ){
            AbsListView absListView = (AbsListView)view;
            absListView.setOnItemClickListener(itemClickTracker.getItemClickListener());
        }
        AdhocViewClickedListener clickListener = renderItem.getClickListener();
        AdhocUtils.clearViewTag(clickListener,view);
        // If the wrapper held no original listener, the view's listener is set to null; otherwise
        // it is left as is.
        if (clickListener!=null) {
            View.OnClickListener originalClickListener = clickListener.getOriginalListener();
            if (originalClickListener==null) {
                view.setOnClickListener(null);
            }
        }
    }

    void applyProperty(View view, PropertyItem bean, JSONObject controlData) {
        // The property's value is overwritten with the one in controlData, and a missing key sets
        // it to "".
        String value = controlData.optString(bean.getName());
        bean.setValue(value);
        ViewRenderUtils.createRenderer(view).applyProperty(view, bean, null);
    }

    boolean checkProperty(View view, PropertyItem bean) {
        int propertyType = PropertyCodes.getCode(bean.getName());
        // True means renderItem skips the property; codes 1000 and 1020 are always skipped here.
        return propertyType == 1000 || propertyType == 1020;
    }

    public boolean shouldRender(RenderItem changeBean){
        return true;
    }

    abstract void applyChanges(RenderItem renderItem);
}
