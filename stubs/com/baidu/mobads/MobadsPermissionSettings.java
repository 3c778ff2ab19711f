// Stand-in for the Baidu Mobads SDK's permission settings (com.baidu.mobads): keeps what the app allows.
package com.baidu.mobads;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
