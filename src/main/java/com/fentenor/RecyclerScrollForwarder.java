/*
 * Wraps a RecyclerView scroll listener. Each callback runs the superclass behaviour first and then
 * the wrapped listener if it is still reachable. Reaching the idle state also triggers
 * AdhocManager.onScrollIdle.
 */
package com.fentenor;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class RecyclerScrollForwarder extends RecyclerView.OnScrollListener {
  /**
   * Held weakly, so the wrapped listener can be collected when nothing else holds it, after which
   * callbacks are no longer forwarded. Until setListener is called, only the idle notification
   * happens.
   */
  private WeakReference<RecyclerView.OnScrollListener> listenerRef;

  public void setListener(RecyclerView.OnScrollListener listener) {
    this.listenerRef = new WeakReference(listener);
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);

    if (listenerRef != null && listenerRef.get() != null) {
      listenerRef.get().onScrollStateChanged(recyclerView, newState);
    }

    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      AdhocManager.getInstance().onScrollIdle();
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (listenerRef != null && listenerRef.get() != null) {
      listenerRef.get().onScrolled(recyclerView, dx, dy);
    }
  }
}
