package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When red packets show: a mode picking one of five switches (1 = show) or the random rule, the
 * random percentage, the interval between packets and the toast shown before it has passed
 * (a format string taking the seconds left). parse returns null for empty or malformed input.
 */
public class RedPacketConfig {

    private int mode;
    private int firstSwitch;
    private int secondSwitch;
    private int thirdSwitch;
    private int fourthSwitch;
    private int fifthSwitch;
    private int randomInterval;
    private long intervalSeconds;
    private String intervalToast;

    public static RedPacketConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            RedPacketConfig config = new RedPacketConfig();
            config.mode = object.optInt("mode");
            config.firstSwitch = object.optInt("firstSwitch");
            config.secondSwitch = object.optInt("secondSwitch");
            config.thirdSwitch = object.optInt("thirdSwitch");
            config.fourthSwitch = object.optInt("fourthSwitch");
            config.fifthSwitch = object.optInt("fifthSwitch");
            config.randomInterval = object.optInt("randomInterval");
            config.intervalSeconds = object.optLong("intervalSeconds");
            config.intervalToast = object.optString("intervalToast");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public int getMode() {
        return mode;
    }

    public int getFirstSwitch() {
        return firstSwitch;
    }

    public int getSecondSwitch() {
        return secondSwitch;
    }

    public int getThirdSwitch() {
        return thirdSwitch;
    }

    public int getFourthSwitch() {
        return fourthSwitch;
    }

    public int getFifthSwitch() {
        return fifthSwitch;
    }

    public int getRandomInterval() {
        return randomInterval;
    }

    public long getIntervalSeconds() {
        return intervalSeconds;
    }

    public String getIntervalToast() {
        return intervalToast;
    }
}
