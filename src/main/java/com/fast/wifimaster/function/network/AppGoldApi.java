/*
 * Builds a parameter map for each gold-award and check-in endpoint and passes it to
 * UserIdStore.request with the "api/" prefix, the endpoint name and the caller's callback. The
 * class keeps no state and returns nothing, so results arrive only through the
 * RequestCallback<String>, whose String type matches the fromJson(String) parsers in this package.
 * Every method reads the user id from UserIdStore when it is called, so that shared store must be
 * filled before any request is made.
 */
package com.fast.wifimaster.function.network;

import android.app.Application;

import com.to.base.AppHolder;
import com.to.base.common.AppUtils;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.UserIdStore;

import java.util.HashMap;
import java.util.Map;

public class AppGoldApi {

    /**
     * The app version is the installed package's version code turned into a String, while
     * sdkVersionCode goes in as an Integer, so the map holds mixed value types; getCheckInConfig
     * builds the same five entries.
     */
    public static void getGoldConfig(final RequestCallback<String> callback) {
        final Application context = AppHolder.getApplication();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", UserIdStore.appId);
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("appVersion", String.valueOf(AppUtils.getVersionCode(context)));
        params.put("channel", UserIdStore.channel);
        params.put("sdkVersionCode", 350);
        UserIdStore.request("api/", "getAppGoldConfig", params, callback);
    }


    /**
     * notAddJustReport is sent exactly as given; addGoldForApp calls the same "addAppGold"
     * endpoint with this flag fixed at 0.
     */
    public static void addGold(int goldValue, int configId, int notAddJustReport, final RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", UserIdStore.appId);
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("awardValue", goldValue);
        params.put("configId", configId);
        params.put("notAddJustReport", notAddJustReport);
        UserIdStore.request("api/", "addAppGold", params, callback);
    }

    /**
     * Sends only the user id and configId, with no appId, unlike the award and record calls.
     */
    public static void getNextRequestTime(int configId, final RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("configId", configId);
        UserIdStore.request("api/", "getAppGoldNextRequestTime", params, callback);
    }


    public static void useGoldRecord(int recordId, final RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", UserIdStore.appId);
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("recordId", recordId);
        UserIdStore.request("api/", "useGoldRecord", params, callback);
    }

    public static void getCumulativeGoldRecord(int configId, final RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("configId", configId);
        UserIdStore.request("api/", "getCumulativeGoldRecord", params, callback);
    }

    /**
     * Same endpoint as addGold, plus a duration and package name; notAddJustReport is always 0
     * here, so this path cannot send a report-only request.
     */
    public static void addGoldForApp(int goldValue, int configId, int appDuration, String appPackName, final RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", UserIdStore.appId);
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("awardValue", goldValue);
        params.put("configId", configId);
        params.put("appDuration", appDuration);
        params.put("appPackName", appPackName);
        params.put("notAddJustReport", 0);
        UserIdStore.request("api/", "addAppGold", params, callback);
    }


    /**
     * The two ids share their names with the baseCheckInId and id fields that
     * CheckInConfig.CheckInDay parses from the check-in configuration.
     */
    public static void doCheckIn(int baseCheckInId, int checkInId, final RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", UserIdStore.appId);
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("baseCheckInId", baseCheckInId);
        params.put("checkInId", checkInId);
        UserIdStore.request("api/", "doAppCheckIn", params, callback);
    }


    /**
     * Differs from getGoldConfig only in the endpoint name, so any parameter change made to one
     * should be made to the other as well.
     */
    public static void getCheckInConfig(final RequestCallback<String> callback) {
        final Application context = AppHolder.getApplication();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", UserIdStore.appId);
        params.put("appUserId", UserIdStore.getAppUserId());
        params.put("appVersion", String.valueOf(AppUtils.getVersionCode(context)));
        params.put("channel", UserIdStore.channel);
        params.put("sdkVersionCode", 350);
        UserIdStore.request("api/", "getAppCheckInConfig", params, callback);
    }


}
