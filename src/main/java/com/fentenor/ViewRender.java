/*
 * Applies a list of server-sent property changes to a single view. render checks the view's class
 * against the last node of the RenderInfo path, saves a revert snapshot for TextViews when needed,
 * and then renderAllProperties passes each PropertyItem to applyProperty. applyProperty runs the
 * activity-level style step through the shared ViewStyler, dispatches the common properties by
 * their PropertyCodes code, and finally hands the property to the onPropertyRendered hook when
 * supportsView accepts the view, which is how subclasses add their own properties. Size, padding
 * and translation values arrive in dp and are converted to pixels with AdhocUtils.dpToPx.
 */
package com.fentenor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;

/**
 * The base renderer accepts any view (supportsView returns true) and its onPropertyRendered hook
 * does nothing, so only the common properties take effect.
 */
public class ViewRender {

    /**
     * Read from the AdhocManager singleton once per renderer instance and used both for the
     * per-property style step and for building revert snapshots.
     */
    ViewStyler styler = AdhocManager.getInstance().getViewStyler();

    /**
     * 检查 view ,确保匹配应用修改的时候
     */
    private boolean matchesViewClass(View view, ItemNode[] path) {

        String v_clazz = view.getClass().getName();

        // Compares the fully qualified runtime class name with the last path node, so a subclass
        // of the expected view class does not match; the path must hold at least one node.
        return path[path.length - 1].getClassName().equals(v_clazz);
    }

    private void renderAllProperties(View view, RenderInfo info) {
        try {
            // The outer try covers failures before the loop, such as a null property array, which
            // abandon the whole view.
            PropertyItem[] propertyItems = info.getProperties();
            // Each property is applied inside its own try. An exception in one property is logged
            // and the remaining ones for this view are still applied.
            for (int i = 0; i < propertyItems.length; i++) {
                PropertyItem propertyItem = propertyItems[i];
                try {
                    AdhocLogger.logInfoLong("ViewRender","ready Rendering!" + "Property = " + propertyItem.getName() + "|Value = " + propertyItem.getValue()+"view is :"+view.toString()+" "+view.hashCode());
                    applyProperty(view, propertyItem, info);
                } catch (Throwable e) {
                    AdhocLogger.logError(e);
                    AdhocLogger.logWarning("render error!");
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
            AdhocLogger.logWarning("render error!");
        }
    }

    /**
     * Called once for every property, so applyStyle receives the whole info each time; when no
     * current activity is known, the style step is skipped and the rest of applyProperty still
     * runs.
     */
    private void renderWithActivity(View view, PropertyItem propertyBean, RenderInfo info) {
        // 页面样式修改逻辑
        Activity mActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (mActivity != null) {

            styler.applyStyle(mActivity, view, info);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void render(View view, RenderInfo info) {
        // A null view or a class mismatch ends rendering before any snapshot or property write.
        if (view == null) {
            return;
        }
        if (!matchesViewClass(view, info.getPath())) {
            return;
        }

        // The snapshot of a TextView is taken before any property is applied, so it records the
        // state to revert to, and it is saved only when AdhocUtils.updateRevertData reports that
        // one is needed.
        if (view instanceof TextView) {
            if (AdhocUtils.updateRevertData(view)) {
                RenderItem mItem = styler.createRenderItem(ActivityTracker.getInstance().getCurrentActivity(), view);
                RenderNormalView renderTool = new RenderNormalView();
                renderTool.saveRevertItem(mItem);
            }
        }
        renderAllProperties(view, info);
    }

    /**
     * Hook called by applyProperty after the common dispatch, and only when supportsView returns
     * true; package-private so subclasses in this package can override it.
     */
    void onPropertyRendered(View view,  PropertyItem propertyBean, RenderInfo renderInfo) {
    }

    public boolean supportsView(View view) {
        return true;
    }

    /**
     * The value is a float in dp converted to pixels, and the other three sides keep their current
     * padding; a non-numeric value throws NumberFormatException, which is logged and leaves the
     * padding unchanged. The bottom, left and right setters below follow the same steps.
     */
    public void setPaddingTop(View view,  PropertyItem propertyBean) {
        String value = propertyBean.getValue();
        AdhocLogger.logDebugTag("ViewRender","setPaddingTop = " + value);
        try {
            float size = Float.parseFloat(value);
            view.setPadding(view.getPaddingLeft(), AdhocUtils.dpToPx(size), view.getPaddingRight(), view.getPaddingBottom());
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    public void setPaddingBottom(View view,  PropertyItem propertyBean) {
        String value = propertyBean.getValue();
        AdhocLogger.logDebugTag("ViewRender","setPaddingBottom new value = " + value + "old value = " + view.getBottom());
        try {
            float size = Float.parseFloat(value);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), AdhocUtils.dpToPx(size));
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    /**
     * An empty or null value is ignored. Color.parseColor accepts #RRGGBB, #AARRGGBB or a named
     * color such as "red" and throws IllegalArgumentException otherwise, which the caller's try
     * logs.
     */
    public void setBackgroundColor(View view,  PropertyItem propertyBean, RenderInfo info) {
        String color = propertyBean.getValue();

        if (!TextUtils.isEmpty(color)) {
            // setBackground exists from API 16; older devices fall back to setBackgroundDrawable,
            // which has the same effect.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(new ColorDrawable(Color.parseColor(color)));
            } else {
                view.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
            }
        }
    }
    public void setPaddingLeft(View view,  PropertyItem propertyBean) {
        String value = propertyBean.getValue();
        AdhocLogger.logDebugTag("ViewRender","setPaddingLeft = " + value);
        try {
            float size = Float.parseFloat(value);
            view.setPadding(AdhocUtils.dpToPx(size), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    /**
     * Only strings AdhocUtils accepts as floats are applied, passed unchanged to View.setAlpha (0
     * transparent to 1 opaque); that call needs API 11, so older devices skip it.
     */
    public void setAlpha(View view,  PropertyItem propertyBean, RenderInfo info) {
        String str_value = propertyBean.getValue();
        if (AdhocUtils.isFloatString(str_value)) {
            float value = Float.parseFloat(str_value);
            if (Build.VERSION.SDK_INT >= 11) {
                view.setAlpha(value);
            }
        }

    }

    public void setPaddingRight(View view,  PropertyItem propertyBean) {
        String value = propertyBean.getValue();
        AdhocLogger.logDebugTag("ViewRender","setPaddingRight = " + value);
        try {
            float size = Float.parseFloat(value);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), AdhocUtils.dpToPx(size), view.getPaddingBottom());
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    /**
     * The value is a View visibility constant: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Other integers and
     * an unchanged value do nothing; e.g. "8" on a visible view hides it and frees its layout
     * space.
     */
    public void setVisibility(View view,  PropertyItem propertyBean, RenderInfo info) {
        String text = propertyBean.getValue();
        if (AdhocUtils.isIntegerString(text)) {
            int visibility_old = view.getVisibility();
            int value = Integer.parseInt(text);
            if (visibility_old == value) {

                return;
            }
            switch (value) {
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;

                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;

                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    }

    public void setVerticalScrollBarEnabled(View view,  PropertyItem propertyBean) {
        String propertyText = propertyBean.getValue();
        // Only "true" in any letter case enables the scrollbar; any other text disables it.
        boolean b = Boolean.valueOf(propertyText);
        view.setVerticalScrollBarEnabled(b);
    }

    /**
     * Routes on the property's action type, not its value, through ActionCodes; unknown codes do
     * nothing. Because setBackgroundColor is virtual, a subclass such as TextViewRender gets its
     * own version here.
     */
    public void applyAction(View view,  PropertyItem propertyBean, RenderInfo renderInfo) {
        String text = propertyBean.getActionType();
        int actionCode = ActionCodes.getCode(text);
        switch (actionCode) {
            case 10001:
                runAnimation(view, propertyBean, renderInfo);
                break;
            case 10002:

                setBackgroundColor(view, propertyBean, renderInfo);
                break;
            case 10003:
                clearBackground(view, propertyBean, renderInfo);
                break;
            default:
                break;
        }
    }

    /**
     * dpToPx returns an int, so the translation is whole pixels; it is applied only on API 11 and
     * above, and a non-numeric value is logged.
     */
    public void setTranslationX(View view,  PropertyItem propertyBean) {
        String x = propertyBean.getValue();
        try {
            float translationX = Float.parseFloat(x);
            if (Build.VERSION.SDK_INT >= 11) {
                view.setTranslationX(AdhocUtils.dpToPx(translationX));
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    /**
     * Final so subclasses cannot change the order: style step, common dispatch, then the subclass
     * hook. A code with no case here, such as one routed to TextViewRender.setText, is handled
     * only by the hook.
     */
    public final void applyProperty(View view,  PropertyItem propertyBean, RenderInfo info) {
        renderWithActivity(view, propertyBean, info);
        String properties = propertyBean.getName();

        int properties_code = PropertyCodes.getCode(properties);
        AdhocLogger.logDebugTag("ViewRender","changePropertyItem -------- properties = " + properties + "\n" + "value = " + propertyBean.getValue());

        switch (properties_code) {

            case 1001:
                setAlpha(view, propertyBean, info);
                break;

            case 1002:
                setVisibility(view, propertyBean, info);
                break;

            case 1017:
                setWidth(view, propertyBean, info);
                break;

            case 1018:
                setHeight(view, propertyBean, info);
                break;
            case 1034:
                setVerticalScrollBarEnabled(view, propertyBean);
                break;
            case 1035:
                setTranslationX(view, propertyBean);
                break;
            case 1036:
                setTranslationY(view, propertyBean);
                break;
            case 1007:
                setPaddingTop(view, propertyBean);
                break;
            case 1008:
                setPaddingBottom(view, propertyBean);
                break;
            case 1009:
                setPaddingLeft(view, propertyBean);
                break;
            case 1010:
                setPaddingRight(view, propertyBean);
                break;
            case 1000:
                applyAction(view, propertyBean, info);
                break;
        }

        // Stops before the hook when the renderer does not accept this view, so subclass setters
        // never see a view of the wrong type.
        if (!supportsView(view)) {
            return;
        }

        // Subclass the view
        onPropertyRendered(view, propertyBean, info);
    }

    public void setTranslationY(View view,  PropertyItem propertyBean) {
        String y = propertyBean.getValue();
        try {
            float translationY = Float.parseFloat(y);
            AdhocLogger.logDebugTag("ViewRender","setTranslationY -------- translationY = " + translationY);
            if (Build.VERSION.SDK_INT >= 11) {
                view.setTranslationY(AdhocUtils.dpToPx(translationY));
                // The log reports getY in dp, which is the layout top plus the translation just
                // set, not the translation alone.
                AdhocLogger.logDebugTag("ViewRender","setTranslationY -------- get translationY = " + AdhocUtils.pxToDp(view.getY()));
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
    }

    /**
     * An integer in dp is converted to pixels with the tracker context and compared against the
     * params' pixel width; MATCH_PARENT (-1) or WRAP_CONTENT (-2) never equal a converted positive
     * value, so those widths are replaced. Built params take the current width and height, both 0
     * before layout, and are attached by setLayoutParams.
     */
    public void setWidth(View view,  PropertyItem propertyBean, RenderInfo result) {

        //Some views do not provide a width and height.
        // In this case, use layoutParams to solve.
        String value = propertyBean.getValue();
        if (AdhocUtils.isIntegerString(value)) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                AdhocLogger.logDebugTag("ViewRender","setWidth -------- params is null width.");
                params = new ViewGroup.LayoutParams(view.getWidth(), view.getHeight());
            }
            int old_width = params.width;
            int newWidth = AdhocUtils.dpToPx(AdhocTracker.sAdhocContext, (float) Integer.parseInt(value));
            AdhocLogger.logInfoLong("ViewRender","old_width : " + old_width);
            if (old_width == newWidth) {
                AdhocLogger.logInfoLong("ViewRender","width is same ,do not change view width");
                return;
            }
            params.width = newWidth;
            view.setLayoutParams(params);
            AdhocLogger.logInfoLong("ViewRender","change Width " + value);
        }

    }

    /**
     * Same steps as setWidth for the height: integer dp converted to pixels, params created from
     * the current size when absent, and no write when the pixel height is already equal.
     */
    public void setHeight(View view,  PropertyItem propertyBean, RenderInfo result) {
        String height = propertyBean.getValue();
        AdhocLogger.logDebugTag("ViewRender","setHeight -------- height = " + height);
        if (AdhocUtils.isIntegerString(height)) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                AdhocLogger.logInfoLong("ViewRender","setHeight -------- params is null");
                params = new ViewGroup.LayoutParams(view.getWidth(), view.getHeight());
            }
            int old_height = params.height;
            AdhocLogger.logDebugTag("ViewRender","setHeight -------- old_height = " + old_height);
            int new_height = AdhocUtils.dpToPx(AdhocTracker.sAdhocContext, (float) Integer.parseInt(height));
            AdhocLogger.logDebugTag("ViewRender","setHeight -------- new_height = " + new_height);
            if (old_height == new_height) {
                return;
            }
            params.height = new_height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Passes the whole property to AnimationHelper, which reads what it needs from it.
     */
    public void runAnimation(View view,  PropertyItem propertyBean, RenderInfo renderInfo) {
        AnimationHelper.startAnimation(view, propertyBean);
    }

    /**
     * Passing null removes any background, including a color set earlier by setBackgroundColor;
     * the same call is used on every API level.
     */
    public void clearBackground(View view,  PropertyItem propertyBean, RenderInfo renderInfo) {
        view.setBackgroundDrawable(null);
    }

}
