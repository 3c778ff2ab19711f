/*
 * Wraps a ListAdapter held by a weak reference, forwards every ListAdapter call to it, and changes
 * only how item views are produced. In getView it first reverts earlier render changes on the
 * recycled convertView, then asks the wrapped adapter for the view, then applies the render infos
 * and click events whose row equals the position. Those rules come from the ViewTracker passed to
 * setAbsListBean; until it is set, getView only reverts and forwards. Once the wrapped adapter has
 * been collected, each override returns an empty default such as 0, false, null or isEmpty true.
 */
package com.fentenor;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ListAdapter interceptor.
 */
public class AbsListAdapterInterceptor implements ListAdapter {

    /**
     * Weak, so this interceptor does not keep the original adapter alive; every override checks
     * getWrappedAdapter before using it.
     */
    private WeakReference<ListAdapter> adapterRef;

    /**
     * Source of render infos and click events; while null, renderItems and renderGroupItems return
     * at once.
     */
    private ViewTracker adapterBean;

    /**
     * Constructor.
     *
     * @param proxyAdapter ListAdapter instance
     */
    AbsListAdapterInterceptor(ListAdapter proxyAdapter) {
        // proxyAdapter must be non-null, since getClass on null throws NullPointerException before
        // the reference is stored.
        AdhocLogger.logErrorLong("AbsListInterceptor", "AbsListAdapterInterceptor -------- init  "
                + "adapter name = " + proxyAdapter.getClass().getName());
        adapterRef = new WeakReference<>(proxyAdapter);
    }

    /**
     * Since the view of listview is reused, The transformer's changes need to be reset for listview.
     *
     * @param contentView list view
     */
    public static void revertItems(View contentView) {
        // Static so other interceptors can reset a recycled item view too; a null view has nothing
        // to revert.
        if (contentView == null) {
            return;
        }
        // The revert list is looked up per activity, so with no current activity there is nothing
        // to revert.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        List revertList = AdhocManager.getInstance()
                .getRenderManager().getRevertList(activity, contentView);

        AdhocLogger.logErrorLong("AbsListInterceptor",
                revertList == null ? "revertItems -------- revert list is empty." : "revertItems -------- "
                        + "revert list size = " + revertList.size());
        // Hands the whole revert list to a fresh RenderListView, which undoes the earlier changes
        // on this view.
        new RenderListView().renderAll(revertList);
    }

    /**
     * render some transformers for listview item by position.
     *
     * @param contentView content view
     * @param position    position.
     */
    private void renderItems(View contentView, int position) {
        if (contentView == null) {
            return;
        }
        // No bean means no rules for this list.
        if (adapterBean == null) {
            return;
        }
        List<RenderInfo> changeInfoList = adapterBean.getRenderBeans();
        // Both null and empty lists leave the view exactly as the wrapped adapter built it.
        if (changeInfoList == null || changeInfoList.isEmpty()) {
            return;
        }
        // Render for position.
        AdhocLogger.logErrorLong("AbsListInterceptor", "renderItems -------- resettag start");
        AdhocLogger.logErrorLong("AbsListInterceptor", "renderItems -------- resettag end");

        // Each rule is checked against the position; for example a rule whose row is 3 is applied
        // only when position is 3 and skipped for every other item.
        for (int count = 0; count < changeInfoList.size(); count++) {
            RenderInfo info = changeInfoList.get(count);

            // The row is derived from the rule itself, so the same list serves every position.
            RenderPosition transferInfo = RenderPosition.from(info);

            // Only items at this position are changed.
            if (transferInfo.getRow() != position) {
                continue;
            }

            ViewRenderUtils.renderListView(contentView, info, transferInfo);
        }

    }

    /**
     * render some transformers for listview item by position.
     *
     * @param contentView content view
     * @param position    position.
     * @param viewGroup   view group
     */
    private void renderGroupItems(View contentView, int position, ViewGroup viewGroup) {
        // Same row matching as renderItems, but for click events, and it also passes the list's
        // parent group to the binder.
        if (contentView == null) {
            return;
        }
        if (adapterBean == null) {
            return;
        }
        List<ClickEvent> changeInfoList = adapterBean.getClickBeans();
        // An empty list needs no check here because the loop then runs zero times.
        if (changeInfoList == null) {
            return;
        }

        for (int count = 0; count < changeInfoList.size(); count++) {
            ClickEvent info = changeInfoList.get(count);

            RenderPosition transferInfo = RenderPosition.from(info);

            // Only items at this position are changed.
            if (transferInfo.getRow() != position) {
                continue;
            }

            ViewRenderUtils.bindClickEventToGroup(contentView, info, transferInfo, viewGroup);
        }

    }

    /**
     * origin adapter.
     *
     * @return Proxy ListAdapter
     */
    public ListAdapter getWrappedAdapter() {
        // Returns null both when no reference exists and when the adapter has been garbage
        // collected.
        if (adapterRef == null || adapterRef.get() == null) {
            return null;
        }
        return adapterRef.get();
    }


    /**
     * Sets the bean holding the render infos and click events.
     *
     * @param adapterBean list bean
     */
    public void setAbsListBean(ViewTracker adapterBean) {
        this.adapterBean = adapterBean;
        // Logs the size only when there are render beans; a null bean is still stored and turns
        // rendering off.
        if (adapterBean != null && adapterBean.getRenderBeans() != null) {
            AdhocLogger.logErrorLong("AbsListInterceptor",
                    "setAbsListBean -------- change size = " + adapterBean.getRenderBeans().size());
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().areAllItemsEnabled();
        } else {
            return false;
        }
    }

    @Override
    public int getCount() {
        // A collected adapter makes the list look empty with zero items.
        if (getWrappedAdapter() != null) {
            return adapterRef.get().getCount();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int index) {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().getItem(index);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int index) {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().getItemId(index);
        } else {
            return 0L;
        }
    }

    @Override
    public int getItemViewType(int index) {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().getItemViewType(index);
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Order matters: the recycled view is reverted before the wrapped adapter reuses it, so
        // changes made for an earlier position do not carry over, and rules are applied only after
        // the new content is bound.
        try {
            AdhocLogger.logErrorLong("AbsListInterceptor0",
                    "getView -------- " + position);
            AdhocLogger.logErrorLong("AbsListInterceptor0",
                    "view count -------- " + getCount());

            // Revert the current item to clear the old influence.
            revertItems(convertView);
            // Stays null when the adapter is gone; both render methods return early on a null
            // view.
            View resultView = null;
            if (getWrappedAdapter() != null) {
                resultView = adapterRef.get().getView(position, convertView, parent);
            }
            renderItems(resultView, position);
            renderGroupItems(resultView, position, parent);
            return resultView;
        } catch (Throwable ex) {
            // Any error is logged and the list gets a blank View built on the current activity
            // instead of a crash; null is returned only when there is no activity.
            AdhocLogger.logError(ex);
            if (ActivityTracker.getInstance().getCurrentActivity() != null) {
                return new View(ActivityTracker.getInstance().getCurrentActivity());
            }
        }

        return null;
    }

    @Override
    public int getViewTypeCount() {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().getViewTypeCount();
        } else {
            // Zero view types when the adapter is gone, matching the zero count.
            return 0;
        }
    }

    @Override
    public boolean hasStableIds() {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().hasStableIds();
        } else {
            return false;
        }
    }

    @Override
    public boolean isEmpty() {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().isEmpty();
        } else {
            // Reports empty when the adapter is gone, consistent with getCount returning 0.
            return true;
        }
    }

    @Override
    public boolean isEnabled(int index) {
        if (getWrappedAdapter() != null) {
            return adapterRef.get().isEnabled(index);
        } else {
            return false;
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go to the wrapped adapter, so its notifyDataSetChanged calls reach the list
        // directly.
        if (getWrappedAdapter() != null) {
            adapterRef.get().registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (getWrappedAdapter() != null) {
            adapterRef.get().unregisterDataSetObserver(observer);
        }
    }
}
