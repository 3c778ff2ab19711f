// Stand-in for the Pinduoduo attribution SDK's event helper (com.xunmeng.pap.action): logs the
// order and register events it would send, once PAPAction.init has run.
package com.xunmeng.pap.action;

import android.util.Log;

public class PAPActionHelper {
    public static void onEventOrderWay(int type, long amount, boolean success) {
        send("order type=" + type + " amount=" + amount + " success=" + success);
    }

    public static void onEventRegister(int type, boolean success) {
        send("register type=" + type + " success=" + success);
    }

    private static void send(String event) {
        if (PAPAction.appId != null) {
            Log.i("PAPAction", PAPAction.appId + " " + event);
        }
    }
}
