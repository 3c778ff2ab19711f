/*
 * Binds each HostBean into item_device_icon, showing its name and a placeholder picture chosen by
 * its type.
 */
package com.fast.wifimaster.view.adapter;

import android.content.Context;

import com.fast.wifimaster.R;
import com.fast.wifimaster.function.antirub.network.HostBean;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;

import java.util.List;

public class HostIconAdapter extends BaseRecyclerAdapter<HostBean> {
    public HostIconAdapter(Context context, List<HostBean> data) {
        super(context, R.layout.item_device_icon, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, HostBean input) {
        // Type 0 gets the phone placeholder; any other type gets the PC one.
        holder.setImage(R.id.siv, input.type == 0 ? R.drawable.shape_picture_default_phone : R.drawable.shape_picture_default_pc);
        holder.setText(R.id.tv_host_name, input.name);
    }

}
