package com.lib.common.utils;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lib.common.base.BaseApplication;

/** The battery temperature that the platform reports. */
public class TemperatureUtils {

    /** Degrees Celsius; 0 when the platform reports none. */
    public static float getTemperature() {
        Intent battery = BaseApplication.getInstance()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0f;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }
}
