package com.to.adsdk;

import com.to.base.common.TLog;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 插屏广告展示计数
 */
public class AdCounter {
    private static final AtomicInteger shown = new AtomicInteger();

    public static void count() {
        TLog.d("ToSdk", "AdCounter", "interstitial shown", shown.incrementAndGet());
    }
}
