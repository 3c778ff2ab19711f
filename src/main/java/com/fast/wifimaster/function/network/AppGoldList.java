/*
 * Parses a top-level JSON array of gold records into the public list, using AppGoldBean.fromJson
 * for each element. Elements that are not objects are skipped. Returns null on empty text or on
 * text that is not an array.
 */
package com.fast.wifimaster.function.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppGoldList {

    public List<AppGoldBean> list;

    public static AppGoldList fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            AppGoldList appGoldList = new AppGoldList();
            appGoldList.list = new ArrayList<>();
            // If parsing throws here, the list created above is thrown away and null is returned;
            // "[]" yields an empty list rather than null.
            final JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.optJSONObject(i);
                final AppGoldBean bean = AppGoldBean.fromJson(jsonObject);
                if (bean != null) {
                    appGoldList.list.add(bean);
                }
            }
            return appGoldList;
        } catch (JSONException e) {
            return null;
        }
    }

}
