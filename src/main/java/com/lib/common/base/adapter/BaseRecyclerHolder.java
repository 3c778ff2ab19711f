package com.lib.common.base.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A list item's holder that finds its views by id once and sets their texts and images. */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setTextRes(int id, int textRes) {
        ((TextView) getView(id)).setText(textRes);
    }

    public void setImage(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
    }

    public void setImage(int id, Drawable drawable) {
        ((ImageView) getView(id)).setImageDrawable(drawable);
    }
}
