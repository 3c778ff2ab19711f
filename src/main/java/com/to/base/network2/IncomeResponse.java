package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdraw tiers of one config request. parse returns null for empty or malformed input.
 */
public class IncomeResponse {

    public List<WithdrawConfigBean> configs = new ArrayList<>();

    public static IncomeResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            IncomeResponse response = new IncomeResponse();
            JSONArray array = new JSONObject(json).optJSONArray("configs");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    response.configs.add(new WithdrawConfigBean(item.optString("gold"), item.optString("income")));
                }
            }
            return response;
        } catch (JSONException e) {
            return null;
        }
    }
}
