/*
 * Binds tracked click events to views on a page. Each enabled event's path resolves a target view.
 * Text views are first rendered, have any earlier tracking wrapper reverted and are checked with
 * isValueUnchanged. The view's click listener is then wrapped with the event's track id, and the
 * wrapper is stored on the view's render item so renderers can later restore the original
 * listener. All of this runs between ActivityTracker beginRender and endRender.
 */
package com.fentenor;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class ClickEventBinder {

    private void bindClick(View view, ClickEvent clickBean) {
        if (view == null)
            return;
        // The wrapper returned here is kept on the render item. RenderView.renderItem and the
        // revert branch in bindClickViews read its original listener to undo the binding.
        AdhocViewClickedListener temp = ViewHooker.hookViewClick(ClickViewFinder.findClickView(view, null), clickBean.getTrackId());
        RenderItem renderItem = AdhocManager.getInstance().getRenderManager().findRenderItem(ActivityTracker.getInstance().getPageName(), view);
        if (renderItem != null) {
            renderItem.setClickListener(temp);
        } else {
            AdhocLogger.logInfo("set click listener data is null");
        }
    }

    /**
     * Null and disabled events are skipped. TextView targets first get the event applied, any
     * earlier revert listener undone and isValueUnchanged checked; other views are bound directly.
     */
    private void bindClickViews(String className, List<ClickEvent> clickBeans, View targetView) {
        for (int i = 0; i < clickBeans.size(); i++) {
            ClickEvent bean = clickBeans.get(i);
            if (bean != null && !bean.isDisabled()) {
                View contentView = ViewRenderUtils.findTargetViewByPath(className, targetView, bean.getPath());
                if (contentView instanceof TextView) {
                    AdhocManager.getInstance().getRenderManager().applyClickEvent(ActivityTracker.getInstance().getPageName(), contentView, bean, null);
                    RenderItem renderItem = AdhocManager.getInstance().getRenderManager().findRenderItem(ActivityTracker.getInstance().getPageName(), contentView);
                    if (renderItem != null) {
                        if (AdhocUtils.updateRevertData(contentView)) {
                            AdhocViewClickedListener revertListener = renderItem.getClickListener();
                            if (revertListener != null) {
                                View.OnClickListener originalListener = revertListener.getOriginalListener();
                                AdhocLogger.logInfo("revert clicked ");
                                // Puts back the listener the earlier wrapper held and clears the
                                // view's tag, undoing the previous binding before this event is
                                // considered.
                                contentView.setOnClickListener(originalListener);
                                AdhocUtils.clearViewTag(revertListener, contentView);
                            }
                        }
                    }
                    boolean isSet = AdhocUtils.isValueUnchanged((TextView) contentView, bean);
                    if (!isSet) {
                        AdhocLogger.logDebug("can not set click event");
                        continue;
                    } else {
                        AdhocLogger.logDebug("can set click event");
                    }
                }
                // Non-text views, and a null result from the path lookup, reach here directly;
                // bindClick returns at once on null.
                bindClick(contentView, bean);
            }
        }
    }

    final void bindClickEvents(String pageName, View contentView, List<ClickEvent> clickBeans) {
        // Nothing is bound for an empty page name or for a null or empty event list, and
        // beginRender is not called in those cases.
        if (TextUtils.isEmpty(pageName))
            return;
        if (clickBeans == null || clickBeans.isEmpty()) {
            return;
        }
        ActivityTracker.getInstance().beginRender();
        bindClickViews(pageName, clickBeans, contentView);
        ActivityTracker.getInstance().endRender();
    }
}
