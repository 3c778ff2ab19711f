package com.fast.wifimaster.core.process;

import android.content.Context;

import com.to.base.common.MachineUtils;
import com.to.base.common.TLog;

/**
 * Notes which process the app's start-up ran in (the SDKs start only in the main one).
 */
public class ProcessGuard {

    public static void start(Context context) {
        TLog.d("ProcessGuard", MachineUtils.getProcessName(context), MachineUtils.isMainProcess(context));
    }
}
