// Stand-in for the Pinduoduo attribution SDK's entry (com.xunmeng.pap.action.PAPAction): keeps the
// app id it is started with; PAPActionHelper sends events only after this.
package com.xunmeng.pap.action;

import android.content.Context;

public class PAPAction {
    static String appId;

    public static void init(Context context, String id, String key, boolean debugMode) {
        appId = id;
    }
}
