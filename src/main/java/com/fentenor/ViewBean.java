package com.fentenor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Server data aimed at one view: a key and the path that finds the view.
 */
public abstract class ViewBean implements ItemChain {
    private final String key;
    private final ItemNode[] path;

    ViewBean(JSONObject json) {
        key = json.optString("key");
        JSONArray nodes = json.optJSONArray("path");
        path = new ItemNode[nodes == null ? 0 : nodes.length()];
        for (int i = 0; i < path.length; i++) {
            path[i] = new ItemNode(nodes.optJSONObject(i));
        }
    }

    /**
     * The entries of one section of a page in the visual data: {page: {section: [...]}}.
     */
    static List<JSONObject> pageEntries(String page, JSONObject data, String section) {
        List<JSONObject> entries = new ArrayList<>();
        JSONObject pageData = data == null ? null : data.optJSONObject(page);
        JSONArray array = pageData == null ? null : pageData.optJSONArray(section);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) entries.add(array.optJSONObject(i));
        }
        return entries;
    }

    public String getKey() {
        return key;
    }

    /**
     * A usable path holds the page node, the root node and at least one step.
     */
    public boolean isValid() {
        return path.length > 2;
    }

    @Override
    public ItemNode[] getPath() {
        return path;
    }
}
