package com.to.base.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.to.base.AppHolder;

/**
 * The SDK's one SharedPreferences wrapper: getInstance(name) works on the file of that name, so
 * every caller that names the same file (e.g. "sp_name_withdraw") reads what the others wrote.
 */
public class SpUtils {

    private final SharedPreferences sp;

    private SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SpUtils getInstance(String name) {
        return new SpUtils(AppHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** -1 when nothing is stored. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
