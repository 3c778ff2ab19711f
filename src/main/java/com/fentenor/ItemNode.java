package com.fentenor;

import org.json.JSONObject;

/**
 * One step of a recorded view path. The first node names the page (key and page hash); later
 * nodes find a child by resource name, or by index and class occurrence. A list row node carries
 * its position; the last node's value is the view's content as recorded.
 */
public class ItemNode {
    private final JSONObject json;

    ItemNode(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getKey() {
        return json.optString("key");
    }

    public int getPageHash() {
        return json.optInt("page_hash");
    }

    public int getDepth() {
        return json.optInt("depth", -1);
    }

    public int getNextIndex() {
        return json.optInt("next_index", -1);
    }

    public int getIndex() {
        return json.optInt("index", 0);
    }

    public int getOccurrence() {
        return json.optInt("occurrence", 0);
    }

    public boolean isListItem() {
        return json.optBoolean("list_item", false);
    }

    public int getItemPosition() {
        return json.optInt("item_position", -1);
    }

    public boolean isRoot() {
        return json.optBoolean("root", false);
    }

    public String getValue() {
        return json.optString("value", null);
    }

    public String getClassName() {
        return json.optString("class");
    }

    public String getResName() {
        return json.optString("res_name");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
