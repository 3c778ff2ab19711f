package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user as the backend knows it: ids, profile, WeChat binding, coins and cash, and the
 * sign-in/login status. parse returns null for empty or malformed input.
 */
public class UserInfoResponse {

    private String userId;
    private String subId;
    private String userName;
    private String avatarUrl;
    private String bindInfo;
    private int coins;
    private float cash;
    private Status status;

    public static UserInfoResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            UserInfoResponse response = new UserInfoResponse();
            response.userId = object.optString("userId");
            response.subId = object.optString("subId");
            response.userName = object.optString("userName");
            response.avatarUrl = object.optString("avatarUrl");
            response.bindInfo = object.optString("bindInfo");
            response.coins = object.optInt("coins");
            response.cash = (float) object.optDouble("cash", 0);
            JSONObject status = object.optJSONObject("status");
            if (status != null) {
                response.status = new Status();
                response.status.signedToday = status.optInt("signedToday");
                response.status.signDays = status.optInt("signDays");
                response.status.newbieWithdrawDone = status.optInt("newbieWithdrawDone");
                response.status.loginDays = status.optInt("loginDays");
            }
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getSubId() {
        return subId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBindInfo() {
        return bindInfo;
    }

    public int getCoins() {
        return coins;
    }

    public float getCash() {
        return cash;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * 1 means true for signedToday and newbieWithdrawDone.
     */
    public static class Status {
        private int signedToday;
        private int signDays;
        private int newbieWithdrawDone;
        private int loginDays;

        public int getSignedToday() {
            return signedToday;
        }

        public int getSignDays() {
            return signDays;
        }

        public int getNewbieWithdrawDone() {
            return newbieWithdrawDone;
        }

        public int getLoginDays() {
            return loginDays;
        }
    }
}
