/*
 * Binds each HostBean into item_device_name, showing only its name in tv_host_name, with no image
 * and no click handling.
 */
package com.fast.wifimaster.view.adapter;

import android.content.Context;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.antirub.network.HostBean;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;

import java.util.List;

public class HostNameAdapter extends BaseRecyclerAdapter<HostBean> {
    public HostNameAdapter(Context context, List<HostBean> data) {
        super(context, R.layout.item_device_name, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, HostBean input) {
        holder.setText(R.id.tv_host_name, input.name);
    }

}
