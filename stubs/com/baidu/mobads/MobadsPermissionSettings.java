// Stand-in for the Baidu Mobads SDK's permission settings (com.baidu.mobads): what the app allows; with no
// SDK behind it, nothing here reads them.
package com.baidu.mobads;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
