package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of withdraw records. records stays null when the answer has no list; parse returns null
 * for empty or malformed input.
 */
public class WithdrawRecordResponse {

    public List<WithdrawRecord> records;

    public static WithdrawRecordResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            WithdrawRecordResponse response = new WithdrawRecordResponse();
            JSONArray array = new JSONObject(json).optJSONArray("records");
            if (array != null) {
                response.records = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        response.records.add(new WithdrawRecord(item.optLong("createTime"),
                                item.optString("serialNum"), item.optString("amount"), item.optString("status")));
                    }
                }
            }
            return response;
        } catch (JSONException e) {
            return null;
        }
    }
}
