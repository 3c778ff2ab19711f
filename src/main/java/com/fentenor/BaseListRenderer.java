/*
 * Groups render and click beans by key in a cache of ViewTracker entries and hands each entry to
 * the subclass's renderEntry. addBeans merges incoming beans, creating an entry for each new key
 * and skipping duplicates. dispatchToEntries walks the cache, and clearMergeData empties every
 * entry's lists while keeping the keys. findViewByPath resolves an entry's container view from a
 * bean's path. The cache is an unsynchronised HashMap owned by the instance.
 */
package com.fentenor;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseListRenderer {
    /**
     * Keyed by getBeanKey. Each ViewTracker holds that key's render list and click list, and
     * either list may still be null.
     */
    private Map<String, ViewTracker> cache = new HashMap<String, ViewTracker>();

    /**
     * Creates the needed list on the tracker when it is missing. A bean already present, compared
     * by equals, is not added twice.
     */
    private void addBeanToGroup(boolean isClickEvent, ViewTracker tracker, ViewBean bean) {
        List beans;
        if (isClickEvent) {
            beans = tracker.getClickBeans();
            if (beans == null) {
                beans = new ArrayList<>();
                tracker.setClickBeans(beans);
            }
            if (beans.contains(bean)) return;
            bean = (ClickEvent) bean;
        } else {
            beans = tracker.getRenderBeans();
            if (beans == null) {
                beans = new ArrayList<>();
                tracker.setRenderBeans(beans);
            }
            if (beans.contains(bean)) return;
            bean = (RenderInfo) bean;
        }
        beans.add(bean);
    }

    /**
     * A new entry gets only the list that matches the bean's kind. The other list stays null until
     * addBeanToGroup creates it.
     */
    private void putNewGroup(boolean isClickEvent, ViewBean bean, String key) {
        ViewTracker group = new ViewTracker();
        if (isClickEvent) {
            List<ClickEvent> b = new ArrayList<>();
            b.add((ClickEvent) bean);
            group.setClickBeans(b);
        } else {
            List<RenderInfo> b = new ArrayList<>();
            b.add((RenderInfo) bean);
            group.setRenderBeans(b);
        }
        cache.put(key, group);
    }

    /**
     * nodes[0] carries the track key and page hash, and both must match trackKey and the current
     * activity's hash; a path of two or fewer nodes gives null. The walk starts at index 2 and
     * stops before end, the last index whose depth is not -1. For example, with 6 nodes whose
     * depths from index 2 are 0, 1, 3, -1, end is 4 and only nodes 2 and 3 are walked. If no node
     * qualifies, end stays 0 and realView itself is returned.
     */
    protected View findViewByPath(String trackKey, ItemNode[] nodes, View realView) {
        if (nodes == null) {
            return null;
        }

        ItemNode root = nodes[0];
        String rn = root.getKey();
        if (!trackKey.equals(rn)) {
            return null;
        }

        if (nodes.length <= 2) {
            return null;
        }

        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return null;
        }

        int activityHash = BackgroundHelper.getActivityHash(activity);
        if (activityHash != root.getPageHash()) {
            return null;
        }

        int start = 2;
        int end = 0;
        for (int i = start; i < nodes.length; i++) {
            if (nodes[i].getDepth() != -1) {
                end = i;
            }
        }

        int realDepth = -1;
        View realTarget = realView;
        for (int j = start; j < end; j++) {
            ItemNode node = nodes[j];
            // Each step receives the previous node's nextIndex as its depth, so the view after a
            // pager node is looked up as a pager page. The first step uses -1.
            realTarget = ViewRenderUtils.findRenderTargetView(realTarget, node, realDepth, true);
            realDepth = node.getNextIndex();
        }

        return realTarget;
    }

    abstract protected boolean renderEntry(ViewTracker entry, String trackKey, View realView);

    /**
     * Subclasses can override this to change how beans are grouped into entries.
     */
    protected String getBeanKey(ViewBean bean) {
        return bean.getKey();
    }

    public void clearMergeData() {
        AdhocLogger.logDebugTag("AdhocListView", "clearMergeData -------- ");
        Iterator iter = cache.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ViewTracker tracker = (ViewTracker) entry.getValue();

            List<RenderInfo> renders = tracker.getRenderBeans();
            if (renders != null) {
                renders.clear();
            }
            List<ClickEvent> clicks = tracker.getClickBeans();
            if (clicks != null) {
                clicks.clear();
            }
        }
    }


    /**
     * Stops at the first entry whose renderEntry returns true; otherwise every entry is tried.
     * HashMap iteration order is unspecified, so the order in which entries are visited is
     * arbitrary.
     */
    void dispatchToEntries(String trackKey, View realView) {
        Set<Map.Entry<String, ViewTracker>> entrySet = cache.entrySet();

        for (Iterator<Map.Entry<String, ViewTracker>> it = entrySet.iterator(); it.hasNext(); ) {
            Map.Entry<String, ViewTracker> entry = it.next();
            ViewTracker tracker = entry.getValue();

            boolean rendered = renderEntry(tracker, trackKey, realView);
            if (rendered) break;
        }
    }


    protected void addBeans(List<? extends ViewBean> beans) {
        if (beans == null) {
            AdhocLogger.logInfo("visualBeans is null");
            return;
        }

        for (ViewBean bean : beans) {
            // Null beans and beans that fail isValid are dropped silently. A bean counts as a
            // click only if it is a ClickEvent; every other bean is cast to RenderInfo.
            if (bean == null || !bean.isValid()) {
                continue;
            }
            boolean isClickEvent = bean instanceof ClickEvent;
            String rn = getBeanKey(bean);
            ViewTracker group = cache.get(rn);
            if (group == null) {
                putNewGroup(isClickEvent, bean, rn);
            } else {
                addBeanToGroup(isClickEvent, group, bean);
            }
        }

    }

}
