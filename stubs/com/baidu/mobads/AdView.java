// Stand-in for the Baidu Mobads SDK's AdView (com.baidu.mobads): only the app-id setting the app makes.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    private static String appSid;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }
}
