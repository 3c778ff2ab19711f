/*
 * Static wrapper over one private SharedPreferences file that init must open first; before that,
 * writes are ignored and reads return the given default. checkClientId instead stores through
 * SpHelper, and a changed client id clears the stored experiment flags and requests them again.
 */
package com.fentenor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;
import com.fentenor.adhocsdk.OnAdHocReceivedData;

public class PrefsStore {

    /**
     * Null until init runs with a non-null context; a later null context leaves an earlier
     * instance in place.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        if (context == null) {
            return;
        }

        prefs = context.getSharedPreferences("ADHOC_SHARED_PREFERENCE", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // apply updates the in-memory values at once and writes to disk asynchronously.
            editor.apply();
        }
    }

    public static String getString(String key) {
        // A missing key and an uninitialized store both yield an empty string.
        return getStringOrDefault(key, "");
    }

    public static String getStringOrDefault(String key, String defValue) {
        if (prefs != null) {
            return prefs.getString(key, defValue);
        }

        return defValue;
    }

    public static void putInt(String key, int value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        }

    }

    public static int getInt(String key, int defValue) {
        if (prefs != null) {
            return prefs.getInt(key, defValue);
        }

        return defValue;
    }

    public static void putLong(String key, long value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    public static long getLong(String key, long defValue) {
        if (prefs != null) {
            return prefs.getLong(key, defValue);
        }

        return defValue;
    }

    public static void putBoolean(String key, boolean value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (prefs != null) {
            return prefs.getBoolean(key, defValue);
        }

        return defValue;
    }
    /**
     * 本地没有client id时保存传入的client id；
     * 与本地不同时更新本地client id并清除实验标记
     *
     * @param clientId
     * @return
     */
    public static synchronized String checkClientId(String clientId) {
        // Synchronized so concurrent callers compare and save the id one at a time; an empty id is
        // returned unchanged and nothing is stored.
        if (TextUtils.isEmpty(clientId)) {
            return clientId;

        }

        String localClientId = SpHelper.getString("client_id", "");
        if (TextUtils.isEmpty(localClientId)) { // 本地没有clientId的情况
            // For the first id stored, the return value comes from SpHelper.saveClientId rather
            // than from the argument.
            return SpHelper.saveClientId(clientId);
        }

        if (localClientId.equals(clientId)) { // 本地存储clientId和传入clientId相同
            return clientId;
        }

        // A changed id, for example a stored abc replaced by xyz, saves xyz, wipes the flag caches
        // and returns xyz.
        if (!localClientId.equals(clientId)) {
            SpHelper.saveClientId(clientId);
            refreshFlags();
            return clientId;
        }

        return "";
    }

    /**
     * 删除sp文件中的实验标记
     * 异步查询：flag_name
     */
    private static void refreshFlags() {
        // Empties the four stored flag strings, clears the refresher's cache and resets the
        // experiment manager. Only then does it request flag_name with a default of -1, through a
        // callback that ignores the result.
        SpHelper.putString("adhoc_abtest_flags", "");
        SpHelper.putString("experiments", "");
        SpHelper.putString("adhoc_abtest_flags_auto_visual", "");
        SpHelper.putString("source_flags", "");

        FlagRefresher.clearCache();

        ExperimentManager.getInstance().reset();
        AdhocTracker.asyncGetFlag(20000, "flag_name", Integer.valueOf(-1), new OnAdHocReceivedData() {
            public void onFlagResult(Integer result) {

            }

            @Override
            public void onReceivedData(Object o) {
                onFlagResult((Integer) o);
            }
        });
    }
}
