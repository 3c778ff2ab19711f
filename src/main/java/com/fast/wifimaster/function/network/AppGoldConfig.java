/*
 * Parses the gold configuration document into a few top-level strings and a list of ConfigBean
 * entries, one for each element of "configList". findConfigByType then picks an entry by its
 * numeric type. Instances come only from fromJson2, because nothing else sets the fields.
 */
package com.fast.wifimaster.function.network;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppGoldConfig {

    private List<ConfigBean> configList;
    private String appId;
    private String planId;

    private String bubbleGoldRule;
    private String goldGroupRule;

    /**
     * Returns null on empty text or text that is not a JSON object. The "id" value is read and
     * discarded. configList stays null when the key is missing or is not an array. Elements that
     * are not objects are skipped, because optJSONObject gives null and ConfigBean.fromJson
     * returns null for it: an array of three elements where the middle one is a number 5 yields a
     * list of two beans.
     */
    public static AppGoldConfig fromJson2(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            final JSONObject jsonObject = new JSONObject(json);
            AppGoldConfig appGoldConfig = new AppGoldConfig();
            jsonObject.optInt("id");
            appGoldConfig.appId = jsonObject.optString("appId");
            appGoldConfig.planId = jsonObject.optString("planId");

            final JSONArray jsonArray = jsonObject.optJSONArray("configList");
            if (jsonArray != null) {
                appGoldConfig.configList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    final ConfigBean configBean = ConfigBean.fromJson(jsonArray.optJSONObject(i));
                    if (configBean != null) {
                        appGoldConfig.configList.add(configBean);
                    }
                }
            }
            appGoldConfig.bubbleGoldRule = jsonObject.optString("bubbleGoldRule");
            appGoldConfig.goldGroupRule = jsonObject.optString("goldGroupRule");
            return appGoldConfig;
        } catch (JSONException e) {
            return null;
        }
    }


    public String getGoldGroupRule() {
        return goldGroupRule;
    }

    /**
     * A linear scan that returns the first entry whose type matches, so a later entry with a
     * duplicate type is never found. It returns null when the list is missing, empty or has no
     * match. A lookup for type 0 also matches entries that had no "type" key, because optInt
     * defaults to 0.
     */
    public ConfigBean findConfigByType(int type) {
        if (configList == null || configList.isEmpty()) {
            return null;
        }
        for (final AppGoldConfig.ConfigBean bean : configList) {
            if (type == bean.getType()) {
                return bean;
            }
        }
        return null;
    }

    public String getBubbleGoldRule() {
        return bubbleGoldRule;
    }

    /**
     * Implements Serializable, although the outer AppGoldConfig does not, so a single entry can be
     * serialized without the whole configuration.
     */
    public static class ConfigBean implements Serializable {
        private String timeGranularity;
        private int timeGranularityValue;
        private int timeGranularityCount;
        private int timeGranularityRestCount;
        private String goldGranularity;
        private int goldGranularityValue;
        private int goldGranularityStartValue;
        private int goldGranularityEndValue;
        private int cumulativeLimit;
        private int type;
        private int baseConfigId;
        private int id;
        private int batchAddValue;
        private int cumulativeGoldLimit;

        /**
         * Returns null only for null input and never throws; each missing numeric key becomes 0
         * and each missing string key becomes empty, so limits and granularity values read 0 when
         * the server leaves them out.
         */
        public static ConfigBean fromJson(final JSONObject jsonObject) {
            if (jsonObject == null) {
                return null;
            }
            final ConfigBean configBean = new ConfigBean();
            configBean.id = jsonObject.optInt("id");
            configBean.baseConfigId = jsonObject.optInt("baseConfigId");
            configBean.type = jsonObject.optInt("type");
            configBean.timeGranularity = jsonObject.optString("timeGranularity");
            configBean.timeGranularityValue = jsonObject.optInt("timeGranularityValue");
            configBean.timeGranularityCount = jsonObject.optInt("timeGranularityCount");
            configBean.timeGranularityRestCount = jsonObject.optInt("timeGranularityRestCount");
            configBean.goldGranularity = jsonObject.optString("goldGranularity");
            configBean.goldGranularityValue = jsonObject.optInt("goldGranularityValue");
            configBean.goldGranularityStartValue = jsonObject.optInt("goldGranularityStartValue");
            configBean.goldGranularityEndValue = jsonObject.optInt("goldGranularityEndValue");
            configBean.cumulativeLimit = jsonObject.optInt("cumulativeLimit");
            configBean.batchAddValue = jsonObject.optInt("batchAddValue");
            configBean.cumulativeGoldLimit = jsonObject.optInt("cumulativeGoldLimit");
            return configBean;
        }

        public int getBaseConfigId() {
            return baseConfigId;
        }

        public int getBatchAddValue() {
            return batchAddValue;
        }

        public int getCumulativeGoldLimit() {
            return cumulativeGoldLimit;
        }

        public int getCumulativeLimit() {
            return cumulativeLimit;
        }

        public String getGoldGranularity() {
            return goldGranularity;
        }

        public int getGoldGranularityEndValue() {
            return goldGranularityEndValue;
        }

        public int getGoldGranularityStartValue() {
            return goldGranularityStartValue;
        }

        public int getGoldGranularityValue() {
            return goldGranularityValue;
        }

        public int getId() {
            return id;
        }

        public String getTimeGranularity() {
            return timeGranularity;
        }

        public int getTimeGranularityCount() {
            return timeGranularityCount;
        }

        public int getTimeGranularityRestCount() {
            return timeGranularityRestCount;
        }

        public int getTimeGranularityValue() {
            return timeGranularityValue;
        }

        public int getType() {
            return type;
        }
    }
}
