/*
 * A Runnable that loads a page's render changes and click events and hands them to a
 * RenderCallback for each supplied view. With cache mode on, it clears RenderCache and parses both
 * lists from the JSON data; otherwise it loads them from RenderCache by page name.
 */
package com.fentenor;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public class RenderTask implements Runnable {

    private String pageName;
    private JSONObject data;
    private RenderCallback callback;
    private View[] views;
    private List<RenderInfo> viewChanges;
    private List<ClickEvent> clickBeans;
    public RenderTask(JSONObject data,View[] views,String className, RenderCallback callBack) {
        this.data = data;
        this.views = views;
        this.pageName = className;
        this.callback = callBack;
    }

    @Override
    public void run() {
        try {
            if (callback == null || views == null || views.length == 0)
                return;
            AdhocLogger.logErrorLong("RenderTask", "run -------- Task start ");
            String pageName = this.pageName;
            if (!AdhocManager.getInstance().isCacheMode()) {
                viewChanges = RenderCache.getInstance().loadRenderInfos(pageName);
                clickBeans = RenderCache.getInstance().loadClickEvents(pageName);
            } else {
                RenderCache.getInstance().clearCache();
                viewChanges = RenderInfo.parse(pageName,data);
                clickBeans = ClickEvent.parse(pageName, data);
            }
            for (View view : views) {
                if (view != null) {
                    AdhocLogger.logErrorLong("runable", "start handTask");
                    // For each non-null view, the callback gets the page render, then the view
                    // changes, then click binding, always with the same two lists.
                    callback.renderPage(pageName, viewChanges, clickBeans, view);
                    callback.renderViews(pageName, view,viewChanges);
                    callback.bindClicks(pageName, view,clickBeans);
                }
            }

        } catch (Throwable tr) {
            AdhocLogger.logError(tr);
        } finally {
            // onTaskFinished runs in finally, so it fires after an exception and also when views
            // is null or empty.
            callback.onTaskFinished();
        }
    }

}
