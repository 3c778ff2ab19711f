package com.fentenor;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The revert record of one changed view: its state before the change, the properties changed and
 * the click hooks put on it.
 */
public class RenderItem {
    final String page;
    private final WeakReference<View> viewRef;
    private JSONObject data;
    private final Drawable backgroundDrawable;
    private final Drawable srcDrawable;
    private final List<PropertyItem> properties = new ArrayList<>();
    private AdhocViewClickedListener clickListener;
    private ItemClickTracker itemClickTracker;
    boolean revert;
    int pass;

    RenderItem(String page, View view, JSONObject data, Drawable background, Drawable src) {
        this.page = page;
        this.viewRef = new WeakReference<>(view);
        this.data = data;
        this.backgroundDrawable = background;
        this.srcDrawable = src;
    }

    public View getView() {
        return viewRef.get();
    }

    /**
     * The view's state before the change, keyed by property name.
     */
    public JSONObject getData() {
        return data;
    }

    void setData(JSONObject data) {
        this.data = data;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public Drawable getSrcDrawable() {
        return srcDrawable;
    }

    public boolean isChangeBackground() {
        return hasCode(1000);
    }

    public boolean isChangeSrc() {
        return hasCode(1020);
    }

    private boolean hasCode(int code) {
        for (PropertyItem item : properties) {
            if (PropertyCodes.getCode(item.getName()) == code) return true;
        }
        return false;
    }

    /**
     * The changed properties with the values applied.
     */
    public List<PropertyItem> getProperties() {
        return properties;
    }

    void addProperties(PropertyItem[] items) {
        for (PropertyItem item : items) {
            for (int i = properties.size() - 1; i >= 0; i--) {
                if (properties.get(i).getName().equals(item.getName())) properties.remove(i);
            }
            properties.add(new PropertyItem(item.getName(), item.getValue(), item.getActionType()));
        }
    }

    public ItemClickTracker getItemClickTracker() {
        return itemClickTracker;
    }

    void setItemClickTracker(ItemClickTracker itemClickTracker) {
        this.itemClickTracker = itemClickTracker;
    }

    public AdhocViewClickedListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(AdhocViewClickedListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * True once the change is withdrawn and the view is being put back.
     */
    public boolean shouldRevert() {
        return revert;
    }
}
