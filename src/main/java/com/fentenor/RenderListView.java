/*
 * Renderer for list-style views whose applyChanges does nothing. It only refines which properties
 * RenderView.renderItem skips, by comparing them with the view's current JSON state.
 */
package com.fentenor;

import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

public class RenderListView extends RenderView {
    @Override
    void applyChanges(RenderItem renderItem) {

    }

    private boolean isColorProperty(String name) {
        return PropertyCodes.getCode(name)==1013;
    }

    @Override
    boolean checkProperty(View view, PropertyItem propertyBean) {
        // A true result makes renderItem skip the property. Codes rejected by the base class are
        // skipped without reading the view.
        if (super.checkProperty(view, propertyBean))
            return true;
        JSONObject kv = JsonTransformer.getInstance().buildJsonFromView(view);
        AdhocLogger.logErrorLong("RenderListView","invalid -------- current json = "+kv);
        String name = propertyBean.getName();
        String value = propertyBean.getValue();
        String old = kv.optString(name);
        AdhocLogger.logErrorLong("RenderListView","invalid -------- property = "+name+"////value = "+value+"/////currentValue = "+old);
        // Colors compare as ints: "#FF0000" parses to -65536, so it matches a stored value of
        // "-65536". A property absent from the JSON gives "", and Integer.parseInt then throws
        // NumberFormatException, which propagates to the caller (renderAll catches and logs it).
        if (isColorProperty(name)) {
            AdhocLogger.logErrorLong("RenderListView","invalid -------- turn color = "+Color.parseColor(value));
            return Color.parseColor(value)!=Integer.parseInt(old);
        }
        return !value.equals(old);
    }

    @Override
    public boolean shouldRender(RenderItem renderItem) {
        AdhocLogger.logErrorLong("RenderListView", "isNeedRevert -------- ");
        return super.shouldRender(renderItem);
    }
}
