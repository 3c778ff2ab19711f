package com.to.adsdk;

import android.app.Activity;

import com.to.base.AppHolder;
import com.to.base.common.TLog;

/**
 * Logs which page a reward video plays over.
 */
public class ContextAnalyse {
    public static void analyse() {
        Activity top = AppHolder.getInstance().getTopActivity();
        TLog.d("ToSdk", "ContextAnalyse", "reward video over", top != null ? top.getClass().getName() : null);
    }
}
