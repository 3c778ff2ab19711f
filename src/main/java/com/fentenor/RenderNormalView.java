/*
 * Renderer for ordinary views. When a render item is marked for revert, it walks up from the view
 * to the nearest list container. That container is either an AbsListView or, when the RecyclerView
 * library is reported available, a RecyclerView, and it is re-hooked through ViewHooker.
 */
package com.fentenor;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

public class RenderNormalView extends RenderView {

    public RenderNormalView() {
        super();
        AdhocLogger.logErrorLong("RenderNormalView", "RenderNormalView -------- init");
    }

    /**
     * Recurses up the parent chain and returns null at the root or at a parent that is not a
     * ViewGroup, so a view outside any list is left alone.
     */
    private ViewGroup findListParent(View view) {
        if (view == null)
            return null;
        ViewParent parent = view.getParent();
        if (parent == null)
            return null;
        if (!(parent instanceof ViewGroup))
            return null;
        if ((parent instanceof AbsListView))
            return (ViewGroup) parent;
        // RecyclerView is only referenced after the availability check.
        if (RecyclerViewChecker.isRecyclerViewAvailable()) {
            if (parent instanceof RecyclerView) {
                return (ViewGroup) parent;
            }
        }
        return findListParent((View) parent);
    }

    /**
     * Keeps the snapshot as the view's revert record, replacing any earlier one.
     */
    void saveRevertItem(RenderItem renderItem) {
        AdhocManager.getInstance().getRenderManager().saveRenderItem(renderItem);
    }

    @Override
    boolean checkProperty(View view, PropertyItem propertyBean) {
        return super.checkProperty(view, propertyBean);
    }

    @Override
    void applyChanges(RenderItem renderItem) {
        if (!renderItem.shouldRevert())
            return;
        ViewGroup parent = findListParent(renderItem.getView());
        if (parent == null)
            return;
        // AbsListView and RecyclerView are unrelated classes, so at most one of these two calls
        // hooks the parent.
        refreshAbsListView(parent);
        refreshRecyclerView(parent);
    }

    private void refreshAbsListView(ViewGroup parent) {
        if (!(parent instanceof AbsListView))
            return;
        ViewHooker.hookListView((AbsListView) parent);
    }

    private void refreshRecyclerView(ViewGroup parent) {
        if (RecyclerViewChecker.isRecyclerViewAvailable() && (parent instanceof RecyclerView)) {
            ViewHooker.hookRecyclerView((RecyclerView) parent);
        }
    }
}
