package com.fast.wifimaster.view.adapter;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import com.fast.wifimaster.R;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.to.wifimanager.ConnectedWifi;

import java.util.List;

/**
 * Nearby networks: name, signal icon and a lock for the encrypted ones.
 */
public class WifiListAdapter extends BaseRecyclerAdapter<ConnectedWifi> {

    private static final int[] SIGNAL_ICONS = {R.drawable.wifi_master_ic_level0, R.drawable.wifi_master_ic_level0,
            R.drawable.wifi_master_ic_level2, R.drawable.wifi_master_ic_level3, R.drawable.wifi_master_ic_level4};

    public WifiListAdapter(Context context, int layoutResId, List<ConnectedWifi> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ConnectedWifi input) {
        holder.setText(R.id.tv_wifi_name, input.name());
        holder.setImage(R.id.iv_wifi_signal, SIGNAL_ICONS[WifiManager.calculateSignalLevel(input.level(), SIGNAL_ICONS.length)]);
        holder.getView(R.id.iv_wifi_lock).setVisibility(input.isEncrypt() ? View.VISIBLE : View.GONE);
    }
}
