package com.fast.wifimaster.function.free;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;

/**
 * The app runs as the free version while a runtime permission it asks for in its manifest is not
 * granted; the home then shows the permission guide's icon.
 */
public final class FreeVersionChecker {

    private FreeVersionChecker() {
    }

    public static boolean isFreeVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        String[] permissions;
        try {
            permissions = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (isRuntime(pm, permission) && ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRuntime(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
