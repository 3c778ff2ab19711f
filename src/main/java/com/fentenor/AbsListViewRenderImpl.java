/*
 * Renders stored RenderInfo and ClickEvent beans onto the rows of an AbsListView that are
 * currently on screen. bindAndRender queues a RenderTask on the main looper that swaps the list's
 * adapter through AbsListAdapterSwitcher, unless the adapter is already a proxy, and renders
 * visible rows right away depending on the auto-render setting. setScrollListener installs an
 * AbsListScrollForwarder so that the list coming to rest reaches AdhocManager. The handler and
 * pendingTask belong to the instance, so each renderer keeps at most one queued swap.
 */
package com.fentenor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.lang.ref.WeakReference;
import java.util.List;

public class AbsListViewRenderImpl implements RenderStrategy {

  private Handler mainHandler = new Handler(Looper.getMainLooper());
  private RenderTask pendingTask = null;

  /**
   * Either list may be null and is then skipped. Only beans whose row lies within the visible
   * range are applied. The row becomes a child index by subtracting the first visible position:
   * with first 10, last 15 and row 12, child 2 is used. Rows off screen are left untouched here.
   */
  public static void renderVisibleBeans(ViewGroup listView, List<RenderInfo> renderInfos, List<ClickEvent> clickEvents) {
    if (!isAbsListView(listView)) {
      return;
    }
    AbsListView absListView = (AbsListView) listView;
    int firstPosition = absListView.getFirstVisiblePosition();
    int lastPosition = absListView.getLastVisiblePosition();

    if (renderInfos != null) {
      for (int i = 0; i < renderInfos.size(); i++) {
        RenderInfo renderInfo = renderInfos.get(i);
        RenderPosition position = RenderPosition.from(renderInfo);
        PropertyItem[] items = renderInfo.getProperties();
        if (items != null) {
          for (PropertyItem item : items) {
          }
        }

        if (position.getRow() >= firstPosition && position.getRow() <= lastPosition) {
          View visibleView = absListView.getChildAt(position.getRow() - firstPosition);
          ViewRenderUtils.renderListView(visibleView, renderInfo, position);
        }
      }
    }
    if (clickEvents != null) {
      for (int i = 0; i < clickEvents.size(); i++) {
        ClickEvent clickEvent = clickEvents.get(i);
        RenderPosition position = RenderPosition.from(clickEvent);
        if (position.getRow() >= firstPosition && position.getRow() <= lastPosition) {
          View visibleView = absListView.getChildAt(position.getRow() - firstPosition);
          ViewRenderUtils.bindClickEvent(visibleView, clickEvent, position);
        }
      }
    }
  }

  public static boolean isAbsListView(View view) {
    return view != null && view instanceof AbsListView;
  }

  @Override
  public void bindAndRender(Activity activity, ViewGroup group, ViewTracker callback) {
    // beginRender and endRender bracket all of the rendering paths below.
    ActivityTracker.getInstance().beginRender();
    AbsListView absListView = (AbsListView) group;
    if (!AbsListAdapterSwitcher.isProxyAdapter(absListView)) {
      AdhocLogger.logErrorLong("AbsListViewRenderImpl", "swizzleViewAdapter -------- ");
      // A still-queued swap is cancelled before the new one is posted. Repeated calls within 100
      // ms therefore lead to a single swap that uses the latest arguments.
      if (pendingTask != null) {
        mainHandler.removeCallbacks(pendingTask);
      }
      pendingTask = null;
      pendingTask = new RenderTask(activity, group, callback);
      mainHandler.postDelayed(pendingTask, 100);
      // With auto-render off and no proxy yet, visible rows are rendered now and again by
      // RenderTask after the swap. With auto-render off and the adapter already proxied, this
      // method renders nothing.
      if (!AdhocManager.getInstance().isAutoRenderEnabled()) {
        renderVisibleBeans(group, callback.getRenderBeans(), callback.getClickBeans());
      }
    }
    // With auto-render on, visible rows are rendered on every call, whether or not the adapter is
    // proxied yet.
    if (AdhocManager.getInstance().isAutoRenderEnabled()) {
      renderVisibleBeans(group, callback.getRenderBeans(), callback.getClickBeans());
    }
    ActivityTracker.getInstance().endRender();
  }

  @Override
  public void setScrollListener(ViewGroup group) {
    if (!isAbsListView(group)) {
      return;
    }

    AbsListView absListView = (AbsListView) group;
    // A forwarder is installed only when getScrollListener reports none, so repeated calls do not
    // stack forwarders.
    AbsListView.OnScrollListener listener = ViewHooker.getScrollListener(absListView);
    if (listener != null) {
      Log.i("AbsListViewRenderImpl", "setOnScrollerListener: " + group.toString());
      return;
    }

    ViewHooker.setScrollListener(absListView, new AbsListScrollForwarder());
  }

  /**
   * Runs on the main looper after the 100 ms delay. The activity and the list are held weakly, so
   * a queued task does not keep them reachable; if either has been collected, the task does
   * nothing. The tracker is held strongly.
   */
  static class RenderTask implements Runnable {

    private WeakReference<Activity> activityRef;
    private WeakReference<ViewGroup> groupRef;
    private ViewTracker callback;

    public RenderTask(Activity activity, ViewGroup group, ViewTracker callback) {
      this.activityRef = new WeakReference<>(activity);
      this.groupRef = new WeakReference<>(group);
      this.callback = callback;
    }

    @Override
    public void run() {
      if (this.activityRef != null && this.activityRef.get() != null) {
        if (this.groupRef != null && this.groupRef.get() != null) {
          AbsListAdapterSwitcher.swizzleListViewAdapter(this.activityRef.get(), (AbsListView) this.groupRef.get(), this.callback);
          if (!AdhocManager.getInstance().isAutoRenderEnabled()) {
            if (this.groupRef != null && this.groupRef.get() != null) {
              renderVisibleBeans(this.groupRef.get(), this.callback.getRenderBeans(), this.callback.getClickBeans());
            }
          }

        }
      }
    }
  }
}
