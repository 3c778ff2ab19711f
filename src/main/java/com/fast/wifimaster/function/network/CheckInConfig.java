/*
 * Parses the check-in configuration into a title, a today flag and an ordered list of CheckInDay
 * entries taken from "configList". getFirstUnclaimedDay walks that list in server order and
 * returns the first day not yet done. A day counts as done when its checked or added flag is 1.
 * isCheckedInToday reads only the top-level flag.
 */
package com.fast.wifimaster.function.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInConfig {
    private String appId;
    private String planId;

    private List<CheckInDay> days;
    private String title;

    private int todayCheckedIn;

    /**
     * After a successful parse, days is always a list, which is empty when "configList" is
     * missing; this differs from AppGoldConfig, where the list can stay null. The "id" and
     * "status" values are read and discarded. The today flag is read from the key spelled
     * "toadyIsCheckIn", so renaming that string would leave the flag at 0.
     */
    public static CheckInConfig fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            final JSONObject jsonObject = new JSONObject(json);
            CheckInConfig checkInConfig = new CheckInConfig();
            jsonObject.optInt("id");
            checkInConfig.appId = jsonObject.optString("appId");
            checkInConfig.planId = jsonObject.optString("planId");
            jsonObject.optBoolean("status");
            checkInConfig.title = jsonObject.optString("title");
            checkInConfig.todayCheckedIn = jsonObject.optInt("toadyIsCheckIn");

            checkInConfig.days = new ArrayList<>();
            final JSONArray configList = jsonObject.optJSONArray("configList");
            if (configList != null) {
                for (int i = 0; i < configList.length(); i++) {
                    final JSONObject js = configList.optJSONObject(i);
                    final CheckInDay checkInDay = CheckInDay.fromJson(js);
                    if (checkInDay != null) {
                        checkInConfig.days.add(checkInDay);
                    }
                }
            }
            return checkInConfig;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Example: with days flagged (isChecked, isAdded) as (1,0), (0,1) and (0,0), the first two
     * count as done and the third is returned. Returns null when every day is done or there are no
     * days.
     */
    public CheckInDay getFirstUnclaimedDay() {
        if (days == null || days.isEmpty()) {
            return null;
        }
        for (final CheckInDay day : days) {
            if (!day.isDone()) {
                return day;
            }
        }
        return null;
    }

    /**
     * Only the exact value 1 counts, so 0, a missing key or any other number such as 2 gives
     * false.
     */
    public boolean isCheckedInToday() {
        return todayCheckedIn == 1;
    }

    public List<CheckInDay> getDays() {
        return days;
    }

    public static class CheckInDay {
        private int id;
        private int baseCheckInId;
        private String name;
        private int day;
        private String prizeName;
        private int prizeType;
        private double prizeValue;
        private String picUrl;

        private int isChecked;
        private int isAdded;

        public static CheckInDay fromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                final JSONObject jsonObject = new JSONObject(json);
                return CheckInDay.fromJson(jsonObject);
            } catch (JSONException e) {
                return null;
            }
        }

        public int getDay() {
            return day;
        }

        public int getId() {
            return id;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public double getPrizeValue() {
            return prizeValue;
        }

        /**
         * Either flag equal to 1 marks the day done; any other value, including a missing key
         * parsed as 0, leaves it open.
         */
        public boolean isDone() {
            return isChecked == 1 || isAdded == 1;
        }

        /**
         * Returns null only for null input; a missing "prizeValue" becomes NaN through optDouble,
         * not 0, so comparisons with it are always false.
         */
        public static CheckInDay fromJson(final JSONObject jsonObject) {
            if (jsonObject == null) {
                return null;
            }

            CheckInDay checkInDay = new CheckInDay();
            checkInDay.id = jsonObject.optInt("id");
            checkInDay.baseCheckInId = jsonObject.optInt("baseCheckInId");
            checkInDay.name = jsonObject.optString("name");
            checkInDay.day = jsonObject.optInt("day");
            checkInDay.prizeName = jsonObject.optString("prizeName");
            checkInDay.prizeType = jsonObject.optInt("prizeType");
            checkInDay.prizeValue = jsonObject.optDouble("prizeValue");
            checkInDay.picUrl = jsonObject.optString("picUrl");
            checkInDay.isChecked = jsonObject.optInt("isChecked");
            checkInDay.isAdded = jsonObject.optInt("isAdded");
            return checkInDay;
        }

        public int getBaseCheckInId() {
            return baseCheckInId;
        }
    }
}
