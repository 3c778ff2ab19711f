/*
 * Reports connectivity as strings or booleans read from ConnectivityManager. Each public method
 * first checks the network-state permission and logs a warning when it is missing. A connected
 * mobile network is further labelled by its TelephonyManager network type.
 */
package com.fentenor;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkStateUtils {

    /**
     * Wi-Fi is checked before mobile, so a device connected to both reports WIFI_CONNECTED; any
     * exception, such as one from a null context, is logged and yields NETWORK_STATE_UNKNOWN.
     */
    public static String getNetworkStatus(final Context context) {
        try {
            if (!AdhocUtils.hasCallingPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) { // 无权限
                AdhocLogger.logWarning("请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
                return "NETWORK_STATE_UNKNOWN";
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((wifiInfo != null) && wifiInfo.isConnected()) {
                return "WIFI_CONNECTED";
            }

            NetworkInfo moblieinfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //获取移动网络信息
            if ((moblieinfo != null) && moblieinfo.isConnected()) {
                // Reached only when Wi-Fi is not connected; the label comes from the telephony
                // network type, not from the NetworkInfo subtype.
                return getMobileNetworkGeneration(context);
            }

            return "NETWORK_UNCONNECTED";

        } catch (Throwable t) {
            AdhocLogger.logError(t);
            return "NETWORK_STATE_UNKNOWN";
        }
    }

    /**
     * Looks only at the active network, and counts one that is still connecting as connected.
     */
    public static boolean isNetworkConnected(final Context context) {
        if (!AdhocUtils.hasCallingPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) { // 无权限
            AdhocLogger.logWarning("请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
            return false;
        }

        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * True only when the active network is Wi-Fi and reports itself available; a device whose
     * active network is mobile returns false even with Wi-Fi in range.
     */
    public static boolean isWifiAvailable(final Context context) {
        if (!AdhocUtils.hasCallingPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) { // 无权限
            AdhocLogger.logWarning("请在AndroidManifest.xml文件注册权限android.permission.ACCESS_NETWORK_STATE");
            return false;
        }

        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();


        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return networkInfo.isAvailable();
        }

        return false;
    }

    /**
     * GPRS, EDGE and CDMA give 2G; UMTS, EVDO 0, EVDO A and HSDPA give 3G; LTE gives 4G. HSUPA and
     * HSPA keep their own names, the explicit unknown constant gets its own uppercase string, and
     * any other type falls to lowercase unknown.
     */
    private static String getMobileNetworkGeneration(final Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int subNetType = mTelephonyManager.getNetworkType();

        switch (subNetType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "HSPA";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "UNKOWN";
            default:
                return "unknown";
        }
    }
}
