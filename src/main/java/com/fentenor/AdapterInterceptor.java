/*
 * Stands in for a RecyclerView adapter: it forwards counts, view types, holder creation and
 * observer registration to a weakly held wrapped adapter. onBindViewHolder reverts earlier changes
 * on the holder's view, at the first and last positions copies fields from a separate proxy
 * adapter into the wrapped one, lets the wrapped adapter bind, and then applies the render infos
 * and click events whose row equals the position. The rules come from the ViewTracker given to
 * setAbsListBean and the proxy from setNewProxyAdapter. When the wrapped adapter has been
 * collected, the overrides return 0, null or the base class default.
 */
package com.fentenor;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * AdapterInterceptor.
 */
public class AdapterInterceptor extends RecyclerView.Adapter {

    /**
     * Weak, so this interceptor does not keep the app's adapter alive.
     */
    private WeakReference<RecyclerView.Adapter> wrappedAdapterRef;

    /**
     * Null until setNewProxyAdapter runs; onBindViewHolder dereferences it at the first and last
     * positions, so that call must come first.
     */
    private WeakReference<RecyclerView.Adapter> proxyAdapterRef;

    private ViewTracker absListBean;
    /**
     * One copier is reused for every field sync during binding.
     */
    private ClassInstanceCopier adapterSi;

    /**
     * The recyclerView argument is not stored or used.
     */
    public AdapterInterceptor(RecyclerView.Adapter proxyAdapter, RecyclerView recyclerView) {
        wrappedAdapterRef = new WeakReference<>(proxyAdapter);
        adapterSi = new ClassInstanceCopier();
    }

    /**
     * Render the recycler view of RecyclerView by position.
     *
     * @param holder   recycler view
     * @param position position.
     */
    private void renderItems(RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView == null) {
            return;
        }
        // Without a bean there are no rules for this list.
        if (absListBean == null) {
            return;
        }
        List<RenderInfo> changeInfoList = absListBean.getRenderBeans();
        if (changeInfoList == null) {
            return;
        }

        // A rule whose row is 5 is applied only to the holder bound at position 5.
        for (int count = 0; count < changeInfoList.size(); count++) {
            RenderInfo info = changeInfoList.get(count);

            RenderPosition transferInfo = RenderPosition.from(info);

            // Only items at this position are changed.
            if (transferInfo.getRow() != position) {
                continue;
            }

            ViewRenderUtils.renderListView(holder.itemView, info, transferInfo);
        }

    }

    /**
     * bind click event action for RecyclerView by position.
     *
     * @param holder   recycler view
     * @param position position.
     */
    private void renderTagItems(RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView == null) {
            return;
        }
        if (absListBean == null) {
            return;
        }
        // Click rules use the same row matching as render rules.
        List<ClickEvent> changeInfoList = absListBean.getClickBeans();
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

            // Binds straight onto the item view; unlike the list version no parent group is
            // passed.
            ViewRenderUtils.bindClickEvent(holder.itemView, info, transferInfo);
        }
    }

    /**
     * origin RecyclerView Adapter.
     * @return Proxy Adapter
     */
    public RecyclerView.Adapter getWrappedAdapter() {
        // Null both when no reference exists and when the adapter has been collected.
        if (wrappedAdapterRef == null || wrappedAdapterRef.get() == null) {
            return null;
        }
        return wrappedAdapterRef.get();
    }

    /**
     * new proxy Adapter.
     *
     * @param newProxyAdapter new ProxyAdapter
     */
    public void setNewProxyAdapter(RecyclerView.Adapter newProxyAdapter) {
        // A null argument is still wrapped, so the reference itself never returns to null after
        // this call.
        this.proxyAdapterRef = new WeakReference<>(newProxyAdapter);

        if (newProxyAdapter != null) {
            AdhocLogger.logErrorLong("AdapterInterceptor",
                    "setNewProxyAdapter -------- super class = "
                            + newProxyAdapter.getClass().getSuperclass().getName());
        }
    }

    /**
     * listview bean.
     * @param adapterBean List Bean
     */
    public void setAbsListBean(ViewTracker adapterBean) {
        // Replacing the bean takes effect from the next bind.
        this.absListBean = adapterBean;
        AdhocLogger.logErrorLong("AdapterInterceptor", "setAbsListBean: ");
    }

    /**
     * count for item count.
     * @return item count
     */
    @Override
    public int getItemCount() {
        AdhocLogger.logErrorLong("AdapterInterceptor", "getItemCount: ");
        // Zero items once the wrapped adapter is gone, so RecyclerView shows nothing.
        if (getWrappedAdapter() != null) {
            return wrappedAdapterRef.get().getItemCount();
        } else {
            return 0;
        }
    }

    /**
     * dataType.
     * @return dataType
     */
    @Override
    public int getItemViewType(int position) {
        AdhocLogger.logErrorLong("AdapterInterceptor", "getItemViewType -------- " + position);
        if (getWrappedAdapter() != null) {
            return wrappedAdapterRef.get().getItemViewType(position);
        } else {
            // Falls back to RecyclerView.Adapter's default view type.
            return super.getItemViewType(position);
        }
    }

    /**
     * createview for recyclerview.
     * @param viewGroup view group
     * @param viewType  view dataType
     * @return Vie Holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdhocLogger.logErrorLong("AdapterInterceptor", "onCreateViewHolder: viewType = " + viewType);
        Log.e("AdapterInterceptor", "1111onCreateViewHolder: viewType = " + viewType);

        // Returns null when the wrapped adapter is gone.
        if (getWrappedAdapter() != null) {
            return wrappedAdapterRef.get().onCreateViewHolder(viewGroup, viewType);
        } else {
            return null;
        }
    }

    /**
     * bindview action for recycler view, see {@link #renderItems(RecyclerView.ViewHolder, int)}.
     * @param holder   viewholder
     * @param position position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdhocLogger.logErrorLong("AdapterInterceptor", "Intercepted onBindViewHolder." + position);
        try {
            // Reverts first, since the holder may still show changes from an earlier position.
            AbsListAdapterInterceptor.revertItems(holder.itemView);

            if (getWrappedAdapter() != null) {
                AdhocLogger.logErrorLong("AdapterInterceptor", "onBindViewHolder -------- newProxyAdapter");
                // Syncs only at the ends of the data rather than on every bind; with 20 items the
                // copy runs when binding positions 0 and 19.
                if (position == 0 || position == (getItemCount() - 1)) {
                    AdhocLogger.logErrorLong("AdapterInterceptor", "onBindViewHolder -------- newProxyAdapter start");

                    // Copies from the proxy into the wrapped adapter, the reverse of the list
                    // switcher's observer, so the wrapped adapter binds with the proxy's current
                    // data.
                    adapterSi.copyFields(proxyAdapterRef.get(), wrappedAdapterRef.get());

                    AdhocLogger.logErrorLong("AdapterInterceptor", "onBindViewHolder -------- newProxyAdapter end");
                }
                wrappedAdapterRef.get().onBindViewHolder(holder, position);
            }
            // Rules run after binding so the wrapped adapter does not overwrite them.
            renderItems(holder, position);
            renderTagItems(holder, position);
        } catch (Throwable ex) {
            // Errors are only logged, so a failing bind can leave the holder partly updated.
            AdhocLogger.logError(ex);
        }
    }

    /**
     * register data observer.
     * @param observer observer.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        AdhocLogger.logErrorLong("AdapterInterceptor", "registerAdapterDataObserver -------- ");
        if (getWrappedAdapter() != null) {
            // Observers go to the wrapped adapter, so its notify calls reach the RecyclerView.
            wrappedAdapterRef.get().registerAdapterDataObserver(observer);
        }
    }

    /**
     * unregister dataobserver.
     * @param observer observer.
     */
    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        AdhocLogger.logErrorLong("AdapterInterceptor",
                "unregisterAdapterDataObserver -------- ");
        if (getWrappedAdapter() != null) {
            wrappedAdapterRef.get().unregisterAdapterDataObserver(observer);
        }
    }
}
