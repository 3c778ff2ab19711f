package com.fast.wifimaster.view.fragment;

import android.content.Context;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.AccelerateViewModel;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;

import java.util.List;

/**
 * The running apps of a speed-up or cooling scan: icon and name.
 */
class RunningAppsAdapter extends BaseRecyclerAdapter<AccelerateViewModel.RunningApp> {

    RunningAppsAdapter(Context context, List<AccelerateViewModel.RunningApp> apps) {
        super(context, R.layout.item_running_app, apps);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AccelerateViewModel.RunningApp app) {
        holder.setImage(R.id.iv_icon, app.icon);
        holder.setText(R.id.tv_name, app.label);
    }
}
