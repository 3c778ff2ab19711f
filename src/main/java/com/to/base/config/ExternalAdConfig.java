package com.to.base.config;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAdConfig {

    public String raw;

    public String lockAdId;
    public String splashAdId;
    public String redAdId;

    public boolean wallpaperServiceOn;
    public String notificationTitle;
    public String notificationDescription;
    public boolean exitAdOn;
    public ArrayList<Integer> screenOnShowTimes;

    public static ExternalAdConfig parse(String s) {
        if (TextUtils.isEmpty(s)) return null;
        ExternalAdConfig config = new ExternalAdConfig();
        try {
            JSONObject json = new JSONObject(s);
            boolean externalAdAll = json.optInt("switch_external_ad_all") == 1;
            boolean externalAdLock = json.optInt("switch_external_ad_lock") == 1;
            boolean externalAdSplash = json.optInt("switch_external_ad_splash") == 1;
            boolean externalAdRed = json.optInt("switch_external_ad_red") == 1;
            boolean externalAdInteraction = json.optInt("switch_external_ad_interaction") == 1;
            boolean actionHome = json.optInt("switch_action_home_key") == 1;
            boolean actionPower = json.optInt("switch_action_power_connect") == 1;
            boolean actionNetChange = json.optInt("switch_action_net_change") == 1;
            boolean actionUserPresent = json.optInt("switch_action_user_present") == 1;
            boolean showWhenAppForeground = json.optInt("switch_show_when_app_foreground") == 1;

            int lockShowLimit = json.optInt("external_ad_show_times_lock", 30);
            int splashShowLimit = json.optInt("external_ad_show_times_splash", 2);
            int redShowLimit = json.optInt("external_ad_show_times_red", 2);
            int interactionShowLimit = json.optInt("external_ad_show_times_interaction", 2);

            long showInterval = json.optLong("external_ad_show_interval", 3600 * 1000);

            config.lockAdId = json.optString("external_ad_id_lock");
            config.splashAdId = json.optString("external_ad_id_splash");
            config.redAdId = json.optString("external_ad_id_red");

            boolean allDeamon = json.optInt("switch_deamon_all") == 1;
            boolean onePx = json.optInt("switch_deamon_one_px") == 1;
            boolean allForegroundService = json.optInt("switch_deamon_foreground_service") == 1;
            boolean allWallpaperService = json.optInt("switch_deamon_wallpaper_service") == 1;

            config.wallpaperServiceOn = allWallpaperService;

            config.notificationTitle = json.optString("notification_title");
            config.notificationDescription = json.optString("notification_description");

            boolean newClickSwitch = json.optInt("switch_master_misclick") == 1;
            boolean newClickFirstSwitch = json.optInt("switch_first_misclick") == 1;
            int newClickRate = json.optInt("rate_misclick");
            int newClickTimes = json.optInt("times_misclick");

            int minAvoidInstallTime = json.optInt("avoid_install_time");

            config.exitAdOn = json.optInt("exit_ad_switch") == 1;

            boolean externalScreenOn = json.optInt("switch_external_screen_on") == 1;

            JSONArray array = json.optJSONArray("external_ad_screen_on_show_times");

            if (array != null) {
                config.screenOnShowTimes = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    config.screenOnShowTimes.add(array.getInt(i));
                }
            }

            config.raw = s;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }

}
