package com.fentenor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The changes and click goals of each page, parsed once from the visual data. Active means the
 * list renderers must drop what they merged before.
 */
public class RenderCache {
    private static final RenderCache INSTANCE = new RenderCache();

    private final Map<String, List<RenderInfo>> renderInfos = new HashMap<>();
    private final Map<String, List<ClickEvent>> clickEvents = new HashMap<>();
    private volatile boolean active;

    public static RenderCache getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void reset() {
        active = false;
    }

    public void resetCache() {
        active = true;
    }

    public synchronized void clearCache() {
        renderInfos.clear();
        clickEvents.clear();
    }

    public synchronized List<RenderInfo> loadRenderInfos(String page) {
        List<RenderInfo> infos = renderInfos.get(page);
        if (infos == null) {
            infos = RenderInfo.parse(page, ExperimentManager.getInstance().getVisualData());
            renderInfos.put(page, infos);
        }
        return infos;
    }

    public synchronized List<ClickEvent> loadClickEvents(String page) {
        List<ClickEvent> events = clickEvents.get(page);
        if (events == null) {
            events = ClickEvent.parse(page, ExperimentManager.getInstance().getVisualData());
            clickEvents.put(page, events);
        }
        return events;
    }
}
