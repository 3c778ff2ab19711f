package com.fentenor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Renders RecyclerView rows by putting an AdapterInterceptor in front of the adapter.
 */
public class RecyclerViewRenderImpl implements RenderStrategy {
    private final Map<RecyclerView, Boolean> hooked = new WeakHashMap<>();

    public static boolean isRecyclerView(View view) {
        return RecyclerViewChecker.isRecyclerViewAvailable() && view instanceof RecyclerView;
    }

    @Override
    public void bindAndRender(Activity activity, ViewGroup group, ViewTracker tracker) {
        RecyclerView recyclerView = (RecyclerView) group;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return;
        ActivityTracker.getInstance().beginRender();
        if (adapter instanceof AdapterInterceptor) {
            ((AdapterInterceptor) adapter).setAbsListBean(tracker);
            adapter.notifyDataSetChanged();
        } else {
            AdapterInterceptor interceptor = new AdapterInterceptor(adapter, recyclerView);
            interceptor.setNewProxyAdapter(adapter);
            interceptor.setAbsListBean(tracker);
            recyclerView.setAdapter(interceptor);
        }
        ActivityTracker.getInstance().endRender();
    }

    @Override
    public void setScrollListener(ViewGroup group) {
        RecyclerView recyclerView = (RecyclerView) group;
        if (hooked.put(recyclerView, Boolean.TRUE) == null) {
            recyclerView.addOnScrollListener(new RecyclerScrollForwarder());
        }
    }
}
