package com.fast.wifimaster.view.widget.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ItemPermissionBinding;
import com.fast.wifimaster.function.free.FreeVersionChecker;

import java.util.List;

/**
 * The permission screen's free-version entry (ActivityPermissionBinding.free): one row for each
 * runtime permission the app asks for, with its state; the action of a permission still off opens
 * the app's page in the system settings, where it is switched on.
 */
public class FreePermissionView extends LinearLayout {

    public FreePermissionView(Context context) {
        super(context);
    }

    public FreePermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the rows from the current grants and returns how many permissions are still off. */
    public int refresh() {
        removeAllViews();
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        List<String> permissions = FreeVersionChecker.getRuntimePermissions(context);
        int off = 0;
        for (String permission : permissions) {
            ItemPermissionBinding item = ItemPermissionBinding.inflate(LayoutInflater.from(context), this, true);
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                item.tvTitle.setText(info.loadLabel(pm));
                item.tvDesc.setText(info.loadDescription(pm));
            } catch (PackageManager.NameNotFoundException e) {
                item.tvTitle.setText(permission);
            }
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            item.tvAction.setText(granted ? R.string.permission_opened : R.string.permission_open);
            item.tvAction.setEnabled(!granted);
            if (!granted) {
                off++;
                item.tvAction.setOnClickListener(v -> openAppSettings(context));
            }
        }
        return off;
    }

    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
