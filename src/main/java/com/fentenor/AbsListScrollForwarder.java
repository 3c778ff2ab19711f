/*
 * Forwards AbsListView scroll callbacks to the listener held in the inherited listenerRef, as long
 * as that listener is still referenced. It also reports each change to the idle scroll state to
 * AdhocManager.onScrollIdle.
 */
package com.fentenor;

import android.widget.AbsListView;

public class AbsListScrollForwarder extends ScrollForwarderBase implements AbsListView.OnScrollListener {

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    if (this.listenerRef != null && this.listenerRef.get() != null) ((AbsListView.OnScrollListener) this.listenerRef.get()).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // The wrapped listener gets the state change before the idle notification below. If the
    // reference is empty or cleared, forwarding is skipped and the idle check still runs.
    if (this.listenerRef != null && this.listenerRef.get() != null) {
      ((AbsListView.OnScrollListener) this.listenerRef.get()).onScrollStateChanged(view, scrollState);
    }

    AdhocLogger.logErrorLong("Test---Debug", "onScrollStateChanged -------- scrollState" + scrollState);

    // Only the idle state triggers the manager. Touch scrolling and fling states are only
    // forwarded and logged.
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      AdhocLogger.logErrorLong("OnScrollListener", "onScrollStateChanged");
      AdhocManager.getInstance().onScrollIdle();
    }
  }
}
