package com.fentenor;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the revert records of changed views per page and puts views back when their change is
 * withdrawn or their list row is reused.
 */
public class RenderManager {
    private final List<RenderItem> items = new ArrayList<>();
    private int pass;

    public synchronized RenderItem findRenderItem(String page, View view) {
        for (RenderItem item : items) {
            if (item.getView() == view && item.page.equals(page)) return item;
        }
        return null;
    }

    /**
     * Stores the record, replacing the one for the same view.
     */
    public synchronized void saveRenderItem(RenderItem item) {
        RenderItem old = findRenderItem(item.page, item.getView());
        if (old != null) {
            items.remove(old);
            item.addProperties(old.getProperties().toArray(new PropertyItem[0]));
            if (item.getClickListener() == null) item.setClickListener(old.getClickListener());
            if (item.getItemClickTracker() == null) item.setItemClickTracker(old.getItemClickTracker());
        }
        item.pass = pass;
        items.add(item);
    }

    /**
     * Sets the click hook kept on the view's record, if it has one; without a listener the hook
     * already kept stays, so that it can still be taken off.
     */
    public void applyClickEvent(String page, View view, ClickEvent event, AdhocViewClickedListener listener) {
        RenderItem item = findRenderItem(page, view);
        if (item != null && listener != null && event != null && !event.isDisabled()) item.setClickListener(listener);
    }

    public void bindClick(Activity activity, View view, ClickEvent event, ItemClickTracker tracker) {
        recordFor(activity, view).setItemClickTracker(tracker);
    }

    public void bindClick(Activity activity, View view, ClickEvent event, AdhocViewClickedListener listener) {
        recordFor(activity, view).setClickListener(listener);
    }

    /**
     * The view's record, made now if it has none, marked as rendered in the current pass.
     */
    synchronized RenderItem recordFor(Activity activity, View view) {
        String page = activity.getClass().getName();
        RenderItem item = findRenderItem(page, view);
        if (item == null) {
            item = AdhocManager.getInstance().getViewStyler().createRenderItem(activity, view);
            saveRenderItem(item);
        }
        item.pass = pass;
        return item;
    }

    /**
     * Takes out the records of the view and its descendants, to be put back before the row is
     * reused.
     */
    public synchronized List<RenderItem> getRevertList(Activity activity, View contentView) {
        List<RenderItem> result = new ArrayList<>();
        String page = activity.getClass().getName();
        for (Iterator<RenderItem> it = items.iterator(); it.hasNext(); ) {
            RenderItem item = it.next();
            if (item.page.equals(page) && isInside(item.getView(), contentView)) {
                item.revert = true;
                result.add(item);
                it.remove();
            }
        }
        return result;
    }

    private static boolean isInside(View view, View parent) {
        for (View v = view; v != null; ) {
            if (v == parent) return true;
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return false;
    }

    synchronized void beginPass() {
        pass++;
    }

    /**
     * Puts back the views of the page whose change was not rendered in the current pass.
     */
    void revertUntouched(String page) {
        List<RenderItem> stale = new ArrayList<>();
        synchronized (this) {
            for (Iterator<RenderItem> it = items.iterator(); it.hasNext(); ) {
                RenderItem item = it.next();
                if (item.page.equals(page) && (item.pass != pass || item.getView() == null)) {
                    item.revert = true;
                    stale.add(item);
                    it.remove();
                }
            }
        }
        new RenderNormalView().renderAll(stale);
    }

    synchronized void clearActivity(Activity activity) {
        String page = activity.getClass().getName();
        for (Iterator<RenderItem> it = items.iterator(); it.hasNext(); ) {
            if (it.next().page.equals(page)) it.remove();
        }
    }
}
