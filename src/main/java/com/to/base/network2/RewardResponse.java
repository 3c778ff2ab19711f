package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of a red-packet claim: its id, the amount granted and the balance after it, the last two
 * as number strings. parse returns null for empty or malformed input.
 */
public class RewardResponse {

    private String rewardId;
    private String rewardAmount;
    private String balance;

    public static RewardResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            RewardResponse response = new RewardResponse();
            response.rewardId = object.optString("rewardId");
            response.rewardAmount = object.optString("rewardAmount");
            response.balance = object.optString("balance");
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getBalance() {
        return balance;
    }
}
