package com.fentenor;

import android.view.View;

import java.util.List;

/**
 * Receives a page's changes and click goals for each root view a RenderTask covers.
 */
public interface RenderCallback {
    void renderPage(String page, List<RenderInfo> renderInfos, List<ClickEvent> clickEvents, View root);

    void renderViews(String page, View root, List<RenderInfo> renderInfos);

    void bindClicks(String page, View root, List<ClickEvent> clickEvents);

    void onTaskFinished();

    void render(View view, RenderInfo info);
}
