package com.fast.wifimaster.function.free;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The app runs as the free version while a runtime permission it asks for in its manifest is not
 * granted; the home then shows the permission guide's icon.
 */
public final class FreeVersionChecker {

    private FreeVersionChecker() {
    }

    public static boolean isFreeVersion(Context context) {
        for (String permission : getRuntimePermissions(context)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** The runtime permissions the app asks for in its manifest, in manifest order. */
    public static List<String> getRuntimePermissions(Context context) {
        List<String> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        String[] permissions;
        try {
            permissions = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return result;
        }
        if (permissions == null) {
            return result;
        }
        for (String permission : permissions) {
            if (isRuntime(pm, permission)) {
                result.add(permission);
            }
        }
        return result;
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
