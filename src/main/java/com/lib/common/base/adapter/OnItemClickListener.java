package com.lib.common.base.adapter;

/** A tap on a list item: its position and its data. */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
