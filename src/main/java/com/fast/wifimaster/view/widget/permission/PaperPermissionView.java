package com.fast.wifimaster.view.widget.permission;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fanjun.keeplive.service.LiveWallPaper;
import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ItemPermissionBinding;
import com.to.base.common.ServiceUtils;
import com.to.base.config.FeatureSwitch;

/**
 * The permission screen's wallpaper ("paper") entry (ActivityPermissionBinding.paper): one row for
 * the app's live wallpaper, which keeps it running; while it is not set, the action opens the
 * system picker on it. Shown only while the wallpaper service is switched on.
 */
public class PaperPermissionView extends LinearLayout {

    public PaperPermissionView(Context context) {
        super(context);
    }

    public PaperPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the row and returns 1 while the wallpaper is wanted but not set, else 0. */
    public int refresh() {
        removeAllViews();
        if (!FeatureSwitch.isWallpaperServiceEnabled()) {
            setVisibility(GONE);
            return 0;
        }
        setVisibility(VISIBLE);
        Context context = getContext();
        ItemPermissionBinding item = ItemPermissionBinding.inflate(LayoutInflater.from(context), this, true);
        item.tvTitle.setText(R.string.permission_paper_title);
        item.tvDesc.setText(R.string.permission_paper_desc);
        boolean set = ServiceUtils.isServiceRunning(context, LiveWallPaper.class.getName());
        item.tvAction.setText(set ? R.string.permission_opened : R.string.permission_open);
        item.tvAction.setEnabled(!set);
        if (set) {
            return 0;
        }
        item.tvAction.setOnClickListener(v -> {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, LiveWallPaper.class));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        return 1;
    }
}
