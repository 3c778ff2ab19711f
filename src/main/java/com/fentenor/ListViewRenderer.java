/*
 * Feeds render and click beans into the inherited cache. For each cached entry it then finds the
 * list container on screen from the entry's first bean and passes it to RenderDispatcher.
 */
package com.fentenor;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ListViewRenderer extends BaseListRenderer {

  private RenderDispatcher renderDispatcher;

  public ListViewRenderer(RenderDispatcher dispatcher) {
    this.renderDispatcher = dispatcher;
  }

  public void renderBeans(String experimentTrackKey, List<RenderInfo> renderInfos, List<ClickEvent> clickEvents, View realView) {
    // While RenderCache is active, the lists of existing entries are emptied and the cache reset
    // before merging, so beans from the previous pass are not applied again.
    if (RenderCache.getInstance().isActive()) {
      clearMergeData();
      RenderCache.getInstance().reset();
    }
    this.addBeans(renderInfos);
    this.addBeans(clickEvents);
    this.dispatchToEntries(experimentTrackKey, realView);
  }

  @Override
  protected boolean renderEntry(ViewTracker entry, String trackKey, View realView) {
    List<? extends ViewBean> beans = entry.getRenderBeans();
    if (beans == null || beans.isEmpty()) {
      beans = entry.getClickBeans();
    }

    if (beans == null || beans.isEmpty()) {
      return false;
    }

    // Render beans are preferred for the path, and click beans are used only when an entry has no
    // render beans.
    View viewGroup = findViewByPath(trackKey, beans.get(0).getPath(), realView);

    if (!(viewGroup instanceof ViewGroup)) {
      return false;
    }

    renderDispatcher.render((ViewGroup) viewGroup, entry);

    // Always false, so dispatchToEntries goes on to every cached entry.
    return false;
  }
}
