package com.to.base.common;

import android.content.Context;

/**
 * The base library's debug core: started when the SDK is configured with logging on, it writes the
 * app's identity (package, version, process) to the log once.
 */
public class BaseCore {

    private static BaseCore instance;

    private final Context context;
    private boolean started;

    private BaseCore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BaseCore getInstance(Context context) {
        if (instance == null) {
            instance = new BaseCore(context);
        }
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        TLog.i("ToSdk", "BaseCore", "package = " + context.getPackageName(),
                "versionCode = " + AppUtils.getVersionCode(context),
                "process = " + MachineUtils.getProcessName(context));
    }
}
