package com.fast.wifimaster.view.adapter;

import android.content.Context;

import com.fast.wifimaster.R;
import com.fast.wifimaster.model.AboutMenuItem;
import com.lib.common.base.adapter.BaseItemAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;

import java.util.List;

/**
 * A list of menu rows, each an icon and a title (iv_icon and tv_title in the item layout).
 */
public class SimpleItemAdapter extends BaseItemAdapter<AboutMenuItem> {

    public SimpleItemAdapter(Context context, int layoutRes, List<AboutMenuItem> dataList) {
        super(context, layoutRes, dataList);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AboutMenuItem item, int position) {
        holder.setImage(R.id.iv_icon, item.iconRes);
        holder.setTextRes(R.id.tv_title, item.titleRes);
    }
}
