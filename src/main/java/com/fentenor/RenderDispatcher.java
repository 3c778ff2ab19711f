/*
 * Chooses a rendering strategy by list type, trying AbsListView first and RecyclerView second, and
 * runs it for a container and its ViewTracker.
 */
package com.fentenor;

import android.app.Activity;
import android.view.ViewGroup;

public class RenderDispatcher {

  private RenderStrategy primaryRenderer;
  private RenderStrategy secondaryRenderer;

  public RenderDispatcher(RenderStrategy primaryRenderer, RenderStrategy secondaryRenderer) {
    this.primaryRenderer = primaryRenderer;
    this.secondaryRenderer = secondaryRenderer;
  }

  private RenderStrategy pickRenderer(ViewGroup group) {
    if (AbsListViewRenderImpl.isAbsListView(group)) {
      return primaryRenderer;
    }
    if (RecyclerViewRenderImpl.isRecyclerView(group)) {
      return secondaryRenderer;
    }
    // Other view groups get no renderer, and render then does nothing.
    return null;
  }

  public static RenderDispatcher createDefault() {
    RenderStrategy primaryRenderer = new AbsListViewRenderImpl();
    RenderStrategy secondaryRenderer = new RecyclerViewRenderImpl();
    return new RenderDispatcher(primaryRenderer, secondaryRenderer);
  }

  public void render(ViewGroup group, ViewTracker callback) {
    try {
      RenderStrategy renderer = pickRenderer(group);
      if (renderer == null) return;
      // The scroll listener is installed before the activity check, so it is set even when no
      // activity is current. bindAndRender then needs that activity. Any Throwable is logged and
      // swallowed.
      renderer.setScrollListener(group);
      Activity activity = ActivityTracker.getInstance().getCurrentActivity();
      if (activity == null) return;
      renderer.bindAndRender(activity, group, callback);
    } catch (Throwable t) {
      AdhocLogger.logError(t);
    }
  }
}
