package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of a coin claim: the user's coins after it. parse returns null for empty or malformed
 * input.
 */
public class RedeemResponse {

    private int coins;

    public static RedeemResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            RedeemResponse response = new RedeemResponse();
            response.coins = new JSONObject(json).optInt("coins");
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    public int getCoins() {
        return coins;
    }
}
