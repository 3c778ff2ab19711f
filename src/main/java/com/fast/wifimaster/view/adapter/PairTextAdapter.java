/*
 * Shows each ConnectedWifi.PairItem as one row, with its label in tv_left and its value in
 * tv_right.
 */
package com.fast.wifimaster.view.adapter;

import android.content.Context;

import com.fast.wifimaster.R;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.to.wifimanager.ConnectedWifi;

import java.util.List;

/**
 * Describe: 详情
 */
public class PairTextAdapter extends BaseRecyclerAdapter<ConnectedWifi.PairItem> {
    /**
     * The caller supplies the row layout, which must contain both tv_left and tv_right.
     */
    public PairTextAdapter(Context context, int layoutResId,
                           List<ConnectedWifi.PairItem> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ConnectedWifi.PairItem input) {
        holder.setText(R.id.tv_left, input.label);
        holder.setText(R.id.tv_right, input.value);
    }
}
