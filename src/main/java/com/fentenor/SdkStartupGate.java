/*
 * Two startup checks. The first pulls the remote config only from the main process and only when
 * ConfigManager says a pull is due. The second tests whether the app's version name meets the
 * config's minimum version.
 */
package com.fentenor;

import android.content.Context;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;

public class SdkStartupGate {

    public static void pullConfigIfDue() {
        Context context = AdhocTracker.sAdhocContext;
        // A missing context is handled like a secondary process: no pull is attempted.
        if (context == null || !AdhocUtils.isMainProcess(context)) {
            AdhocLogger.logInfo("sub process get flag");
            return;
        }
        if (ConfigManager.getInstance().isPullDue()) {
            ConfigManager.getInstance().pullConfig();
        }
    }

    public static boolean isSdkVersionAllowed(Context applicationContext) {
        if (applicationContext == null) return true;
        try {
            String minVersion = ConfigManager.getInstance().getConfig().minVersion;
            if (TextUtils.isEmpty(minVersion)) return true;
            if (minVersion.equals("null")) return true;
            int compareResult = AdhocUtils.compareVersion(AdhocUtils.getAppVersionName(applicationContext), minVersion);
            // Only a strictly lower app version blocks. An equal or higher version, an empty or
            // "null" minimum, a null context, or any exception during the comparison all allow the
            // SDK.
            if (compareResult < 0) return false;
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }

        return true;
    }
}
