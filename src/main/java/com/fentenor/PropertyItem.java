package com.fentenor;

import org.json.JSONObject;

/**
 * One property to set on a view: its name, value and, for "action", the action type.
 */
public class PropertyItem {
    private final String name;
    private String value;
    private final String actionType;

    PropertyItem(JSONObject json) {
        this(json.optString("name"), json.optString("value"), json.optString("action_type"));
    }

    PropertyItem(String name, String value, String actionType) {
        this.name = name;
        this.value = value;
        this.actionType = actionType;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "PropertyItem{name=" + name + ", value=" + value + ", actionType=" + actionType + "}";
    }
}
