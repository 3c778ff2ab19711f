package com.fentenor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Turns a view's state into JSON keyed by property name, in the units the renderers take (dp,
 * colour ints), and compares states.
 */
public class JsonTransformer {
    private static final JsonTransformer INSTANCE = new JsonTransformer();

    public static JsonTransformer getInstance() {
        return INSTANCE;
    }

    public JSONObject buildJsonFromView(View view) {
        JSONObject json = new JSONObject();
        try {
            json.put("alpha", String.valueOf(view.getAlpha()));
            json.put("visibility", String.valueOf(view.getVisibility()));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.width >= 0) json.put("width", String.valueOf(AdhocUtils.pxToDp(params.width)));
            if (params != null && params.height >= 0) json.put("height", String.valueOf(AdhocUtils.pxToDp(params.height)));
            json.put("padding_top", String.valueOf(AdhocUtils.pxToDp(view.getPaddingTop())));
            json.put("padding_bottom", String.valueOf(AdhocUtils.pxToDp(view.getPaddingBottom())));
            json.put("padding_left", String.valueOf(AdhocUtils.pxToDp(view.getPaddingLeft())));
            json.put("padding_right", String.valueOf(AdhocUtils.pxToDp(view.getPaddingRight())));
            json.put("translation_x", String.valueOf(AdhocUtils.pxToDp(view.getTranslationX())));
            json.put("translation_y", String.valueOf(AdhocUtils.pxToDp(view.getTranslationY())));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                json.put("text", textView.getText().toString());
                json.put("text_color", String.valueOf(textView.getCurrentTextColor()));
                json.put("text_size", String.valueOf(AdhocUtils.pxToDp(textView.getTextSize())));
                json.put("hint", BackgroundHelper.getHint(textView));
                json.put("max_lines", String.valueOf(textView.getMaxLines()));
                json.put("gravity", String.valueOf(textView.getGravity()));
                json.put("typeface", String.valueOf(textView.getTypeface() == null ? 0 : textView.getTypeface().getStyle()));
            }
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
        return json;
    }

    /**
     * The part of a state that identifies the content, as the server records it: the text.
     */
    public JSONObject convertJson(JSONObject state) {
        JSONObject json = new JSONObject();
        try {
            if (state != null && state.has("text")) json.put("text", state.optString("text"));
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
        return json;
    }

    /**
     * When the app itself changed the view's content since the record was made (it matches
     * neither the record nor the value the SDK set), the record takes the current state and true
     * is returned.
     */
    public boolean applyRevertData(JSONObject current, JSONObject origin, RenderItem item) {
        String now = convertJson(current).toString();
        if (now.equals(convertJson(origin).toString())) return false;
        for (PropertyItem property : item.getProperties()) {
            if ("text".equals(property.getName()) && current.optString("text").equals(property.getValue())) return false;
        }
        item.setData(current);
        return true;
    }
}
