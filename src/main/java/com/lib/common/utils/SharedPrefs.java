package com.lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lib.common.base.BaseApplication;

/** The app's SharedPreferences file of a given name. */
public class SharedPrefs {

    private final SharedPreferences sp;

    private SharedPrefs(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SharedPrefs getInstance(String name) {
        return new SharedPrefs(BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** 0 when nothing is stored. */
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
