/*
 * Extracts the number of seconds until the next request from a response object; "configId" is read
 * and discarded. Returns null on empty text or text that is not an object. A missing
 * "nextRequestSecond" gives 0.
 */
package com.fast.wifimaster.function.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NextRequestTime {

    private int nextRequestSecond;

    public static NextRequestTime fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            final JSONObject jsonObject = new JSONObject(json);
            NextRequestTime nextRequestTime = new NextRequestTime();
            jsonObject.optInt("configId");
            nextRequestTime.nextRequestSecond = jsonObject.optInt("nextRequestSecond");
            return nextRequestTime;
        } catch (JSONException e) {
            return null;
        }
    }

    public int getNextRequestSecond() {
        return nextRequestSecond;
    }
}
