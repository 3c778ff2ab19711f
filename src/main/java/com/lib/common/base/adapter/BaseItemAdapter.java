package com.lib.common.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/** A list adapter whose convert also gets the item's position. */
public abstract class BaseItemAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseItemAdapter(Context context, int layoutRes, List<T> dataList) {
        super(context, layoutRes, dataList);
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position);

    @Override
    public void convert(BaseRecyclerHolder holder, T item) {
        convert(holder, item, holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        convert(holder, dataList.get(position), position);
    }
}
