package com.to.base.config;

import android.text.TextUtils;

import com.to.base.common.SpUtils;
import com.to.base.common.TLog;
import com.to.base.network2.ApiCallback;
import com.to.base.network2.ApiClient;
import com.to.base.network2.ExternalRewardGuideConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureSwitch {

    private static SpUtils store;

    public static FeatureConfig config = new FeatureConfig();

    private static void loadFromStore() {
        config.videoClickCoinRange = store.getString("to_sdk_video_click_coin_range", "10,10");
        config.videoInstallCoinRange = store.getString("to_sdk_video_install_coin_range", "10,10");
        config.appDownloadCoinRange = store.getString("to_sdk_app_download_coin_range", "10,10");
        config.appOpenCoinRange = store.getString("to_sdk_app_open_coin_range", "10,10");
        config.appTryPlayCoinRange = store.getString("to_sdk_app_try_play_coin_range", "10,10");
        config.switchVideoCoinGuide = store.getBoolean("switch_video_coin_guide", false);

        config.switchExternalAdAll = store.getBoolean("switch_external_ad_all", false);
        config.switchExternalAdLock = store.getBoolean("switch_external_ad_lock", false);
        config.switchExternalAdDesktop = store.getBoolean("switch_external_ad_desktop", false);
        config.switchDeamonAll = store.getBoolean("switch_deamon_all", false);
        config.switchDeamonOnePx = store.getBoolean("switch_deamon_one_px", false);
        config.switchDeamonForegroundService = store.getBoolean("switch_deamon_foreground_service", false);
        config.notificationTitle = store.getString("notification_title");
        config.notificationDescription = store.getString("notification_description");
        config.switchVideoCoinText = store.getBoolean("switch_video_coin_text", false);
        config.externalAdDesktopShowTimes = store.getInt("external_ad_desktop_show_times", 2);
        config.externalAdConfig = ExternalAdConfig.parse(store.getString("config_external_ad"));
        config.newClickSwitch = store.getBoolean("to_sdk_new_click_switch", false);
        config.firstNewClickSwitch = store.getBoolean("to_sdk_first_new_click_switch", false);
        config.newClickRate = store.getInt("to_sdk_new_click_rate", 0);
        config.newClickConfigTimes = store.getInt("to_sdk_new_click_config_times", 0);
        config.coinVideoGuideFingerSwitch = store.getBoolean("to_sdk_coin_video_guide_finger_switch", false);
        config.coinVideoStyleRatio = store.getString("to_sdk_coin_video_style_ratio", "1;1;1;1");
        config.videoNewClickReserveSwitch = store.getBoolean("to_sdk_video_new_click_reserve_switch", false);
        config.videoAskedReserveSwitch = store.getBoolean("to_sdk_video_asked_reserve_switch", false);
        config.reserveGuideRatio = store.getInt("to_sdk_reserve_guide_ratio", 0);
        config.floatingButtonCloseTiming = store.getInt("to_sdk_floating_button_close_timing", 0);
        config.reserveAdListTitleText = store.getString("to_sdk_reserve_ad_list_title_text", "激活应用赢%d+%s");
        config.reserveAdListSubtitleText = store.getString("to_sdk_reserve_ad_list_subtitle_text", "点击激活，轻松领取奖励");
        config.reserveAdButtonText = store.getString("to_sdk_reserve_ad_button_text", "激活领取+%d");
        config.reserveAdCountPerDay = store.getInt("to_sdk_reserve_ad_count_pre_day", 5);
        config.floatingButtonIcon = store.getString("to_sdk_floating_button_icon", "");
        config.videoScreenClickSwitch = store.getBoolean("to_sdk_video_screen_click_switch", false);
        config.autoActive = store.getBoolean("to_sdk_ad_auto_active", false);
        config.gdtCpaClosePage = store.getBoolean("to_sdk_gdt_cpa_close_ad_page", false);
        config.rewardVideoHook = RewardVideoHook.parse(store.getString("sp_key_reward_video_hook", ""));
        config.withdrawConfig = WithdrawConfig.parse(store.getString("sp_key_withdraw_config", ""));
        config.adDownloadConfirm = AdDownloadConfirmConfig.parse(store.getString("sp_key_config_ad_download_confirm", ""));
        config.advertiserInfoCapture = AdvertiserInfoCaptureConfig.parse(store.getString("sp_key_config_advertiser_info_capture", ""));
        config.externalGuide = ExternalGuideConfig.parse(store.getString("sp_key_config_external_guide", ""));
        config.adGuoshen = AdGuoshenConfig.parse(store.getString("sp_key_config_ad_guoshen", ""));
        config.flowInfoSwitch = store.getBoolean("SP_KEY_CONFIG_FLOW_INFO_SWITCH", true);
        config.externalRewardGuide = ExternalRewardGuideConfig.parse(store.getString("sp_key_config_external_reward_guide", ""));
        config.lockerFeedsInterval = store.getInt("SP_KEY_LOCKER_FEEDS_INTERVAL", -1);
        config.isWifiShowCleanFunctions = store.getInt("sp_key_is_wifi_show_clean_functions", 0) == 1;
        config.downloadSpeedTestUrl = store.getString("sp_key_download_speed_test_url");
        config.onlineEarnSwitch = store.getInt("sp_key_online_earn_switch", 1) == 1;
        config.splashEnabled = store.getBoolean("sp_key_splash_switch", false);
        config.splashIntervalSeconds = store.getInt("sp_key_splash_interval_seconds", 0);
        config.widgetSwitch = store.getString("sp_key_widget_switch", "");
        config.agreementInfo = AgreementInfo.parse(store.getString("sp_key_config_agreement", ""));
        afterLoad();
    }


    private static void afterLoad() {
    }

    public static void init() {
        store = SpUtils.getInstance("to_sdk_sp_name_ad_config");
        loadFromStore();
    }

    public static void fetchConfig(String configApiUrl, final Callback listener) {
        ApiClient.requestConfig(configApiUrl, new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {
                TLog.d("test_config", "get config failed:" + msg);
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onSuccess(int i, Object o) {
                handleSuccess(i, (String) o);
            }

            public void handleSuccess(int i, String result) {
                try {
                    JSONObject json1 = new JSONObject(result);
                    String jsonString = json1.optString("config");
                    JSONObject json = new JSONObject(jsonString);
                    String videoClickCoinRange = json.optString("video_click_coin_range");
                    String videoInstallCoinRange = json.optString("video_install_coin_range");
                    String appDownloadCoinRange = json.optString("app_download_coin_range");
                    String appOpenCoinRange = json.optString("app_open_coin_range");
                    String appTryPlayCoinRange = json.optString("app_tryplay_coin_range");
                    boolean switchVideoCoinGuide = json.optInt("switch_video_coin_guide") == 1;
                    boolean switchVideoCoinText = json.optInt("switch_video_coin_text") == 1;
                    boolean switchExternalAdAll = json.optInt("switch_external_ad_all") == 1;
                    boolean switchExternalAdLock = json.optInt("switch_external_ad_lock") == 1;
                    boolean switchExternalAdDesktop = json.optInt("switch_external_ad_desktop") == 1;
                    boolean switchDeamonAll = json.optInt("switch_deamon_all") == 1;
                    boolean switchDeamonOnePx = json.optInt("switch_deamon_one_px") == 1;
                    boolean switchDeamonForegroundService = json.optInt("switch_deamon_foreground_service") == 1;
                    String notificationTitle = json.optString("notification_title");
                    String notificationDescription = json.optString("notification_description");
                    int externalAdDesktopShowTimes = json.optInt("external_ad_desktop_show_times", 2);
                    JSONObject externalAdConfigObj = json.optJSONObject("config_external_ad");
                    boolean coinVideoGuideFinger = json.optInt("switch_video_coin_guide_finger") == 1;
                    String coinVideoStyleRatio = json.optString("video_coin_style_ratio");
                    store.putString("to_sdk_video_click_coin_range", videoClickCoinRange);
                    store.putString("to_sdk_video_install_coin_range", videoInstallCoinRange);
                    store.putString("to_sdk_app_download_coin_range", appDownloadCoinRange);
                    store.putString("to_sdk_app_open_coin_range", appOpenCoinRange);
                    store.putString("to_sdk_app_try_play_coin_range", appTryPlayCoinRange);
                    store.putBoolean("switch_video_coin_guide", switchVideoCoinGuide);
                    store.putBoolean("switch_video_coin_text", switchVideoCoinText);
                    store.putBoolean("switch_external_ad_all", switchExternalAdAll);
                    store.putBoolean("switch_external_ad_lock", switchExternalAdLock);
                    store.putBoolean("switch_external_ad_desktop", switchExternalAdDesktop);
                    store.putBoolean("switch_deamon_all", switchDeamonAll);
                    store.putBoolean("switch_deamon_one_px", switchDeamonOnePx);
                    store.putBoolean("switch_deamon_foreground_service", switchDeamonForegroundService);
                    store.putString("notification_title", notificationTitle);
                    store.putString("notification_description", notificationDescription);
                    store.putInt("external_ad_desktop_show_times", externalAdDesktopShowTimes);
                    store.putString("config_external_ad", externalAdConfigObj == null ? null : externalAdConfigObj.toString());
                    store.putBoolean("to_sdk_coin_video_guide_finger_switch", coinVideoGuideFinger);
                    store.putString("to_sdk_coin_video_style_ratio", coinVideoStyleRatio);
                    String reserveAdConfig = json.optString("config_reserve_ad");
                    if (!TextUtils.isEmpty(reserveAdConfig)) {
                        JSONObject reserveAdConfigJson = new JSONObject(reserveAdConfig);
                        boolean videoNewClickReserveSwitch = reserveAdConfigJson.optInt("switch_new_click_ad_reserve") == 1;
                        boolean videoAskedReserveSwitch = reserveAdConfigJson.optInt("switch_asked_ad_reserve") == 1;
                        int reserveGuideRatio = reserveAdConfigJson.optInt("ratio_reserve_guide");
                        int floatingButtonCloseTiming = reserveAdConfigJson.optInt("floating_button_close_timing");
                        String reserveAdListTitleText = reserveAdConfigJson.optString("reserve_ad_list_title_text");
                        String reserveAdListSubtitleText = reserveAdConfigJson.optString("reserve_ad_list_subtitle_text");
                        String reserveAdButtonText = reserveAdConfigJson.optString("reserve_ad_button_text");
                        int reserveAdCountPerDay = reserveAdConfigJson.optInt("reserve_ad_count");
                        String floatingButtonStyleIcon = reserveAdConfigJson.optString("floating_button_style_icon");
                        store.putBoolean("to_sdk_video_new_click_reserve_switch", videoNewClickReserveSwitch);
                        store.putBoolean("to_sdk_video_asked_reserve_switch", videoAskedReserveSwitch);
                        store.putInt("to_sdk_reserve_guide_ratio", reserveGuideRatio);
                        store.putInt("to_sdk_floating_button_close_timing", floatingButtonCloseTiming);
                        store.putString("to_sdk_reserve_ad_list_title_text", reserveAdListTitleText);
                        store.putString("to_sdk_reserve_ad_list_subtitle_text", reserveAdListSubtitleText);
                        store.putString("to_sdk_reserve_ad_button_text", reserveAdButtonText);
                        store.putInt("to_sdk_reserve_ad_count_pre_day", reserveAdCountPerDay);
                        store.putString("to_sdk_floating_button_icon", floatingButtonStyleIcon);
                    }
                    String misClickConfig = json.optString("config_misclick");
                    if (!TextUtils.isEmpty(misClickConfig)) {
                        JSONObject misClickJson = new JSONObject(misClickConfig);
                        boolean misClickNewSwitch = misClickJson.optInt("switch_master_misclick") == 1;
                        boolean misClickNewFirstSwitch = misClickJson.optInt("switch_first_misclick") == 1;
                        int misClickNewRate = misClickJson.optInt("rate_misclick");
                        int misClickNewTimes = misClickJson.optInt("times_misclick");
                        boolean videoScreenClickSwitch = misClickJson.optInt("video_screen_click") == 1;
                        boolean autoActiveSwitch = misClickJson.optInt("auto_active") == 1;
                        boolean gdtCpaClosePageSwitch = misClickJson.optInt("close_gdt_cpa_page") == 1;
                        store.putBoolean("to_sdk_new_click_switch", misClickNewSwitch);
                        store.putBoolean("to_sdk_first_new_click_switch", misClickNewFirstSwitch);
                        store.putInt("to_sdk_new_click_rate", misClickNewRate);
                        store.putInt("to_sdk_new_click_config_times", misClickNewTimes);
                        store.putBoolean("to_sdk_video_screen_click_switch", videoScreenClickSwitch);
                        store.putBoolean("to_sdk_ad_auto_active", autoActiveSwitch);
                        store.putBoolean("to_sdk_gdt_cpa_close_ad_page", gdtCpaClosePageSwitch);
                    }

                    store.putString("sp_key_reward_video_hook", json.optString("config_reward_video_hook"));
                    store.putString("sp_key_withdraw_config", json.optString("config_withdraw"));
                    store.putString("sp_key_config_ad_download_confirm", json.optString("config_ad_download_confirm"));
                    store.putString("sp_key_config_advertiser_info_capture", json.optString("config_advertiser_info_capture"));
                    store.putString("sp_key_config_external_guide", json.optString("config_external_guide"));
                    store.putString("sp_key_config_ad_guoshen", json.optString("config_ad_guoshen"));
                    store.putBoolean("SP_KEY_CONFIG_FLOW_INFO_SWITCH", json.optInt("switch_flow_info", 1) == 1);
                    store.putString("sp_key_config_external_reward_guide", json.optString("config_external_reward_guide"));
                    store.putInt("SP_KEY_LOCKER_FEEDS_INTERVAL", json.optInt("locker_feeds_interval", -1));
                    store.putInt("sp_key_is_wifi_show_clean_functions", json.optInt("is_wifi_show_clean_functions"));
                    store.putString("sp_key_download_speed_test_url", json.optString("download_speed_test_url"));
                    store.putInt("sp_key_online_earn_switch", json.optInt("online_earn_switch"));
                    store.putBoolean("sp_key_splash_switch", json.optInt("switch_splash") == 1);
                    store.putInt("sp_key_splash_interval_seconds", json.optInt("splash_interval_seconds"));
                    store.putString("sp_key_widget_switch", json.optString("widget_switch"));
                    store.putString("sp_key_config_agreement", json.optString("config_agreement"));
                    loadFromStore();
                    if (listener != null) {
                        listener.onSuccess(config);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
                TLog.d("test_config", "get config onSuccess:" + result);
            }
        });
    }

    public interface Callback {
        public void onSuccess(FeatureConfig config);

        public void onFailure();
    }

    /**
     * 提现组件开关：包含的数字即开启的场景，如 "13"
     */
    public static String getWidgetSwitch() {
        return config.widgetSwitch;
    }

    public static AgreementInfo getAgreementInfo() {
        return config.agreementInfo;
    }

    public static String downloadSpeedTestUrl() {
        return config != null ? config.downloadSpeedTestUrl : null;
    }

    /**
     * 奖励视频修改配置
     */
    public static RewardVideoHook rewardVideoHook() {
        return config.rewardVideoHook;
    }

    public static WithdrawConfig withdrawConfig() {
        return config.withdrawConfig;
    }

    public static boolean isAdDownloadConfirm() {
        return config.adDownloadConfirm != null && config.adDownloadConfirm.enabled;
    }

    public static boolean isAdvertiserInfoCapture() {
        return config.advertiserInfoCapture != null && config.advertiserInfoCapture.enabled;
    }

    public static AdvertiserInfoCaptureConfig.AdvertiserInfo getAdvertiserInfo(String source) {
        return config.advertiserInfoCapture != null ? config.advertiserInfoCapture.getInfo(source) : null;
    }

    public static String withdrawConfigValue() {
        return config.withdrawConfig != null ? config.withdrawConfig.floatingButtonIconText : "";
    }

    public static boolean isExternalGuideOn() {
        return config.externalGuide != null && config.externalGuide.enabled;
    }

    public static int externalGuideCount() {
        return config.externalGuide != null ? config.externalGuide.externalGuideCount : 0;
    }

    public static int externalGuideInterval() {
        return config.externalGuide != null ? config.externalGuide.externalGuideInterval : 5;
    }

    public static ExternalGuideConfig.GuideInfo homeGuide() {
        return config.externalGuide != null ? config.externalGuide.homeGuide : null;
    }

    public static ExternalGuideConfig.GuideInfo unlockGuide() {
        return config.externalGuide != null ? config.externalGuide.unlockGuide : null;
    }

    public static ExternalGuideConfig.GuideInfo networkGuide() {
        return config.externalGuide != null ? config.externalGuide.networkGuide : null;
    }

    public static ExternalGuideConfig.GuideInfo chargeGuide() {
        return config.externalGuide != null ? config.externalGuide.chargeGuide : null;
    }

    public static boolean isAdGuoshenEnabled() {
        return config.adGuoshen != null && config.adGuoshen.enabled;
    }

    public static boolean isFlowInfoSwitch() {
        return config != null && config.flowInfoSwitch;
    }

    public static ExternalRewardGuideConfig externalRewardGuide() {
        return config.externalRewardGuide;
    }

    /**
     * 是否开启退出广告
     */
    public static boolean isExitAdEnabled() {
        return config.externalAdConfig != null && config.externalAdConfig.exitAdOn;
    }

    /**
     * 外部广告亮屏展示次数
     */
    public static ArrayList<Integer> externalAdScreenOnShowTimes() {
        return config.externalAdConfig != null ? config.externalAdConfig.screenOnShowTimes : null;
    }

    /**
     * 是否开启壁纸服务，未配置时默认开启
     */
    public static boolean isWallpaperServiceEnabled() {
        return config.externalAdConfig == null || config.externalAdConfig.wallpaperServiceOn;
    }

    /**
     * 在线赚开关
     */
    public static boolean isOnlineEarnSwitch() {
        return config != null && config.onlineEarnSwitch;
    }

    /**
     * 锁屏诱导信息流间隔，默认-1
     */
    public static int lockerFeedsInterval() {
        return config == null ? -1 : config.lockerFeedsInterval;
    }
}
