/*
 * Extends the generic view renderer with TextView-only properties: after ViewRender.applyProperty
 * has handled the common properties, it calls onPropertyRendered, which maps the property name to
 * a PropertyCodes code and routes it to a text, size, color, hint, max-lines, ellipsize, typeface,
 * selectability or gravity setter. Most setters first ask AdhocUtils.isValueUnchanged whether the
 * view may be changed, and return with a debug log when it answers false. Several also compare the
 * view's current value with the new one and skip the write when they are equal. The setAlpha,
 * setVisibility and applyAction overrides add the same guard before delegating to the base class.
 */
package com.fentenor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * supportsView limits the onPropertyRendered hook to TextView instances, while the common
 * properties are still dispatched by the inherited applyProperty.
 */
public class TextViewRender extends ViewRender {

    @Override
    void onPropertyRendered(View view, PropertyItem propertyBean, RenderInfo renderInfo) {
        super.onPropertyRendered(view, propertyBean, renderInfo);
        // The cast holds because applyProperty only calls this hook after supportsView returned
        // true, which here means the view is a TextView.
        TextView textView = (TextView) view;
        // Codes with no case here do nothing; the common codes were already handled by the base
        // dispatch for the same property name.
        int propertyCode = PropertyCodes.getCode(propertyBean.getName());

        switch (propertyCode) {
            // ------------------ Text ------------------
            case 1012:
                setText(textView, propertyBean,renderInfo);
                break;

            case 1014:
                setTextSize(textView, propertyBean,renderInfo);
                break;

            case 1013:
                setTextColor(textView, propertyBean,renderInfo);
                break;

            case 1022:
                setHint(textView, propertyBean,renderInfo);
                break;

            case 1016:
                setMaxLines(textView, propertyBean,renderInfo);
                break;

            case 1015:
                setEllipsize(textView, propertyBean);
                break;
            case 1032:
                setTypeface(textView, propertyBean,renderInfo);
                break;
            case 1033:
                setTextSelectable(textView, propertyBean);
                break;
            case 1019:
                setGravity(textView, propertyBean,renderInfo);
                break;
        }
    }

    /**
     * "none" or "NONE" clears ellipsizing; any other value must be an exact TruncateAt constant
     * name such as "END", because valueOf is case-sensitive and throws IllegalArgumentException
     * otherwise, which renderAllProperties catches and logs.
     */
    public void setEllipsize(TextView textView, PropertyItem propertyBean) {
        String ellipsize = propertyBean.getValue();
        if (ellipsize.equals("none") || ellipsize.equals("NONE")) {
            textView.setEllipsize(null);
        } else {
            TextUtils.TruncateAt where = TextUtils.TruncateAt.valueOf(ellipsize);
            switch (where) {
                case END:
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    break;
                // A marquee only scrolls while the view is selected, so the repeat limit is set to
                // -1 (repeat forever) and the view is marked selected after the ellipsize mode is
                // set.
                case MARQUEE:
                    textView.setMarqueeRepeatLimit(-1);
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    textView.setSelected(true);
                    break;
                case MIDDLE:
                    textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                    break;
                case START:
                    textView.setEllipsize(TextUtils.TruncateAt.START);
                    break;
            }
        }
    }

    /**
     * Writes the value as the new text only when the guard allows it and the current text differs;
     * nothing is written when they are equal.
     */
    public void setText(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        // Styled text is compared by its plain characters only, so spans do not make an otherwise
        // equal text count as different.
        String old_text = textView.getText().toString();
        String value = propertyBean.getValue();

        AdhocLogger.logDebugTag("TextViewRender","setText -------- propertyBean toString = " + propertyBean.toString());

        if (old_text.equals(value)) {
            return;
        }
        textView.setText(value);

        if (renderInfo == null) {
            return;
        }

        if (renderInfo.isRevert()) {
            return;
        }
        if (ActivityFilter.isFiltering()) {
            return;
        }

        if (!renderInfo.isRecorded()) {
        }
    }

    /**
     * Reads the current hint through BackgroundHelper and writes the new one through it only when
     * the two strings differ.
     */
    public void setHint(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }

        String value = propertyBean.getValue();
        String oldValue = BackgroundHelper.getHint(textView);

        AdhocLogger.logDebugTag("TextViewRender","setHint -------- value = " + value);
        AdhocLogger.logDebugTag("TextViewRender","setHint -------- oldValue = " + oldValue);

        if (oldValue.equals(value)) {
            // 相等，无需再次赋值
            AdhocLogger.logDebugTag("TextViewRender","setHint -------- is same");
            return;
        }
        BackgroundHelper.setHint(textView, value);
    }

    @Override
    public void setBackgroundColor(View view,  PropertyItem propertyBean, RenderInfo info) {
        String color = propertyBean.getValue();
        JSONObject original_value = styler.createRenderItem(ActivityTracker.getInstance().getCurrentActivity(), view).getData();
        try {
            JSONObject current_value = JsonTransformer.getInstance().convertJson(original_value);
            String last_text_from_server = AdhocUtils.getLastValueText(info);
            if (current_value.toString().equals(last_text_from_server)) {
                if (!TextUtils.isEmpty(color)) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.setBackground(new ColorDrawable(Color.parseColor(color)));
                    } else {
                        view.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
                    }
                }
            }
        } catch (Throwable ex) {
            AdhocLogger.logError(ex);
        }
    }
    /**
     * Boolean.valueOf yields true only for "true" in any letter case; any other text, including
     * null, turns selection off. setTextIsSelectable needs API 11, so older devices ignore this
     * property.
     */
    public void setTextSelectable(TextView textView,  PropertyItem propertyBean) {
        String isSelectable = propertyBean.getValue();
        boolean isTextSelectable = Boolean.valueOf(isSelectable);
        if (Build.VERSION.SDK_INT >= 11) {
            textView.setTextIsSelectable(isTextSelectable);
        }
    }
    /**
     * Accepts two formats. A value AdhocUtils accepts as a hex color goes straight to
     * Color.parseColor; otherwise it is read as a decimal int and rewritten in hex, e.g.
     * "-16777216" becomes "#ff000000", opaque black. The color is written only when it differs
     * from getCurrentTextColor.
     */
    public void setTextColor(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        String text_color_hex_str = propertyBean.getValue();

        AdhocLogger.logDebugTag("TextViewRender","setTextColor -------- text_color_hex_str = " + text_color_hex_str);
        try {
            if (AdhocUtils.isValidHexColor(text_color_hex_str)) {
                int textviewCurrentColor = textView.getCurrentTextColor();
                int newTextColor = Color.parseColor(text_color_hex_str);
                if (textviewCurrentColor != newTextColor) {
                    textView.setTextColor(newTextColor);
                    AdhocLogger.logDebugTag("TextViewRender","setTextColor2222 -------- changeBean is null text_color_hex_str " + text_color_hex_str);
                }
            } else {
                try {
                    // A decimal whose hex form is not 6 or 8 digits, such as 255 giving "#ff",
                    // makes parseColor throw, and the inner catch logs it without changing the
                    // color.
                    int color = Integer.parseInt(text_color_hex_str);
                    int textviewCurrentColor = textView.getCurrentTextColor();
                    int newTextColor = Color.parseColor("#" + Integer.toHexString(color));

                    if (textviewCurrentColor != newTextColor) {
                        AdhocLogger.logDebugTag("TextViewRender","setTextColor2222 -------- text_color_hex_str = " + text_color_hex_str);
                        textView.setTextColor(newTextColor);
                    }
                } catch (Throwable ex) {
                    AdhocLogger.logError(ex);
                }
            }
        } catch (Throwable ex) {
            AdhocLogger.logError(ex);
        }
    }

    @Override
    public void setAlpha(View view,  PropertyItem propertyBean, RenderInfo info) {
        // The guard needs a TextView, so a view of another class passed here throws
        // ClassCastException, which renderAllProperties catches and logs.
        if (!AdhocUtils.isValueUnchanged((TextView) view,info)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        super.setAlpha(view, propertyBean, info);

    }

    /**
     * Only integer strings are applied. On API 16 and above the current limit is read and an equal
     * value returns early; below 16 there is no getter, so the write always happens.
     */
    public void setMaxLines(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        String valueText = propertyBean.getValue();
        if (AdhocUtils.isIntegerString(valueText)) {
            int lines = Integer.parseInt(valueText);
            if (Build.VERSION.SDK_INT >= 16) {
                int maxLines_old = textView.getMaxLines();
                if (maxLines_old == lines) {
                    return;
                }
            }
            // A value of 1 uses setSingleLine(true) instead of setMaxLines(1); other values first
            // leave single-line mode so the new line limit can take effect.
            if (lines == 1) {
                textView.setSingleLine(true);
            } else {
                textView.setSingleLine(false);
                textView.setMaxLines(lines);
            }
        }
    }

    @Override
    public void setVisibility(View view,  PropertyItem propertyBean, RenderInfo info) {
        if (!AdhocUtils.isValueUnchanged((TextView) view, info)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        super.setVisibility(view, propertyBean, info);
    }

    /**
     * The value is treated as dp. The current size comes from getTextSize in pixels and is
     * converted by AdhocUtils.pxToDp so both are compared in the same unit, using exact float
     * equality; the new size is set with COMPLEX_UNIT_DIP.
     */
    public void setTextSize(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }

        String text = propertyBean.getValue();
        AdhocLogger.logDebugTag("TextViewRender","setTextSize -------- " + text);
        if (AdhocUtils.isFloatString(text)) {
            float oldSize = AdhocUtils.pxToDp(textView.getTextSize());
            float value = Float.parseFloat(text);
            AdhocLogger.logDebugTag("TextViewRender","setTextSize -------- value = " + value);
            AdhocLogger.logDebugTag("TextViewRender","setTextSize -------- oldSize = " + oldSize);
            if (value == oldSize) {
                return;
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
        }
    }

    @Override
    public boolean supportsView(View view) {
        return view instanceof TextView;
    }


    @Override
    public void applyAction(View view,  PropertyItem propertyBean, RenderInfo info) {
        if (!AdhocUtils.isValueUnchanged((TextView) view, info)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        super.applyAction(view, propertyBean, info);
    }

    /**
     * The value is a Gravity bit mask written as a decimal integer and passed through unchanged,
     * e.g. "17" is Gravity.CENTER; there is no equality check, so it is written each time.
     */
    public void setGravity(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }
        String text = propertyBean.getValue();
        if (AdhocUtils.isIntegerString(text)) {
            textView.setGravity(Integer.parseInt(text));
        }
    }

    /**
     * setTypeface(null, style) keeps the default family with the given style. The switch then sets
     * the paint skew: none for NORMAL and BOLD, -0.25 (glyphs slanted) for ITALIC and BOLD_ITALIC;
     * other integers leave the skew as it was.
     */
    public void setTypeface(TextView textView,  PropertyItem propertyBean, RenderInfo renderInfo) {
        if (!AdhocUtils.isValueUnchanged(textView,renderInfo)) {
            AdhocLogger.logDebug("不能修改." + propertyBean.toString());
            return;
        }


        String valueText = propertyBean.getValue();

        if (AdhocUtils.isIntegerString(valueText)) {
            int style = Integer.parseInt(valueText);
            textView.setTypeface(null, style);
            switch (style) {
                case Typeface.NORMAL: // 0
                case Typeface.BOLD: // 1
                    textView.getPaint().setTextSkewX(0);

                    break;
                case Typeface.ITALIC: // 2
                case Typeface.BOLD_ITALIC: // 3
                    textView.getPaint().setTextSkewX(-0.25f);
                    break;
                default:
                    break;
            }
        }
    }


}
