// Stand-in for the Baidu Mobads SDK's AdView (com.baidu.mobads): only the app-id setting the app makes, which
// nothing here reads.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    public static void setAppSid(Context context, String sid) {
    }
}
