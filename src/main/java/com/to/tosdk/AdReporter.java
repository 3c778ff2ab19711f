package com.to.tosdk;

import com.to.base.common.TLog;

/**
 * 广告事件上报
 */
public class AdReporter {
    public static void report(AdConfig config) {
        if (config != null) {
            TLog.d("ToSdk", "AdReporter", config.toString());
        }
    }
}
