/*
 * Picks the view to treat as a click's target. It returns the view itself if it has a click
 * listener or is a clickable adapter view, else the nearest such ancestor below the window decor,
 * else the supplied adapter view, else the original view. It also wraps an adapter view's item
 * listener so item clicks are tracked.
 */
package com.fentenor;

import android.view.View;
import android.widget.AdapterView;

public class ClickViewFinder {

    public static View findClickView(View view, AdapterView parentAdaptView) {
        if (view == null) {
            return null;
        }

        AdhocLogger.logErrorLong("findParentClickView", "findClickView -------- name = " + view.getClass().getName() + "\n" + " viewIsClickable = " + view.isClickable());

        try {
            if (ViewHooker.getClickListener(view) != null || (view.isClickable() && view instanceof AdapterView)) {
                AdhocLogger.logErrorLong("findParentClickView", "find view " + view.getClass().getName());
                return view;
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
            return null;
        }

        View parentView = findParentView(view);
        if (parentView != null) {
            AdhocLogger.logErrorLong("findParentClickView", "find parent view " + parentView.getClass().getName());
            return parentView;
        }

        if (parentAdaptView != null) {
            AdhocLogger.logErrorLong("findParentClickView", "findClickView -------- return adapterview");
            return parentAdaptView;
        }

        AdhocLogger.logErrorLong("findParentClickView", "find parent view null use self " + view.getClass().getName());


        return view;
    }

    /**
     * 查找符合条件的父view
     *
     * @return
     */
    private static View findParentView(View view) {

        if (view == null) {
            return null;
        }

        if (view.getParent() == null) {
            return null;
        }

        // Climbing stops below the window's decor view, so the root is never returned; a parent
        // that is not a View fails the cast and lands in the catch, yielding null.
        if (view.getParent().getClass().getName().contains("DecorView")) {
            return null;
        }

        try {
            View parentView = (View) view.getParent();

            if (ViewHooker.getClickListener(parentView) != null || (parentView.isClickable() && parentView instanceof AdapterView)) {
                return parentView;
            }

            return findParentView(parentView);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
            return null;
        }
    }

    public static ItemClickTracker hookItemClickListener(AdapterView adapterView, ClickEvent clickEvent) {
        ItemClickTracker itemClickTracker;
        AdapterView.OnItemClickListener listener = adapterView.getOnItemClickListener();
        // If the installed listener is already a tracker, the event is added to it, so repeated
        // hooks never nest trackers; otherwise the old listener is kept inside a new tracker
        // before that tracker is installed.
        if (listener instanceof ItemClickTracker) {
            itemClickTracker = (ItemClickTracker) listener;
            itemClickTracker.registerTrack(clickEvent);
        } else {
            itemClickTracker = new ItemClickTracker();
            itemClickTracker.registerTrack(clickEvent);
            itemClickTracker.setItemClickListener(listener);
            adapterView.setOnItemClickListener(itemClickTracker);
        }

        return itemClickTracker;
    }

}
