package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The lottery activity's config: the ad code its page preloads and the prizes its cards hold.
 * parse returns null for empty or malformed input.
 */
public class LotteryActivityConfig {

    private String adCode;
    private final List<LotteryPrizeConfigBean> prizes = new ArrayList<>();

    public static LotteryActivityConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            LotteryActivityConfig config = new LotteryActivityConfig();
            JSONObject object = new JSONObject(json);
            config.adCode = object.optString("adCode");
            JSONArray prizes = object.optJSONArray("prizes");
            for (int i = 0; prizes != null && i < prizes.length(); i++) {
                config.prizes.add(LotteryPrizeConfigBean.parse(prizes.getJSONObject(i)));
            }
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAdCode() {
        return adCode;
    }

    public List<LotteryPrizeConfigBean> getPrizes() {
        return prizes;
    }

    /**
     * The largest prize amount, the value the home task row advertises for the wheel; null
     * without prizes.
     */
    public String getDisplayValue() {
        String best = null;
        for (LotteryPrizeConfigBean prize : prizes) {
            try {
                double amount = Double.parseDouble(prize.getAmount());
                if (best == null || amount > Double.parseDouble(best)) {
                    best = prize.getAmount();
                }
            } catch (NumberFormatException | NullPointerException ignored) {
            }
        }
        return best;
    }
}
