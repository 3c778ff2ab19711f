/*
 * Holds one gold record parsed from JSON; apart from the package name, nothing changes after
 * parsing. The String overload of fromJson parses the text and delegates to the JSONObject
 * overload, which AppGoldList also calls for each array element. Both overloads return null
 * instead of throwing.
 */
package com.fast.wifimaster.function.network;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGoldBean implements Serializable {

    private String appUserId;
    private int configId;
    private int configType;
    private int cycleCount;
    private int goldValue;
    private int id;
    private boolean isAdded;
    private String time;
    private int appDuration;
    private String appPackName;

    /**
     * Returns null for null or empty text and for text that is not a JSON object, because
     * JSONException is caught, so callers must check for null.
     */
    public static AppGoldBean fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            final JSONObject jsonObject = new JSONObject(json);
            return AppGoldBean.fromJson(jsonObject);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The opt* getters never throw on a missing key: missing ints become 0, isAdded becomes false
     * and missing strings become empty, so a bean with id 0 may mean that the field was absent.
     */
    public static AppGoldBean fromJson(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        final AppGoldBean bean = new AppGoldBean();
        bean.appUserId = jsonObject.optString("appUserId");
        bean.configId = jsonObject.optInt("configId");
        bean.configType = jsonObject.optInt("configType");
        bean.cycleCount = jsonObject.optInt("cycleCount");
        bean.goldValue = jsonObject.optInt("goldValue");
        bean.id = jsonObject.optInt("id");
        bean.isAdded = jsonObject.optBoolean("isAdded");
        bean.time = jsonObject.optString("time");
        bean.appDuration = jsonObject.optInt("appDuration");
        bean.appPackName = jsonObject.optString("appPackName");
        return bean;
    }


    public int getAppDuration() {
        return appDuration;
    }

    public String getAppPackName() {
        return appPackName;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public int getConfigId() {
        return configId;
    }

    public int getConfigType() {
        return configType;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public int getGoldValue() {
        return goldValue;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isIsAdded() {
        return isAdded;
    }

    /**
     * The only setter, so the package name is the single field that can change after parsing.
     */
    public void setAppPackName(String appPackName) {
        this.appPackName = appPackName;
    }
}
