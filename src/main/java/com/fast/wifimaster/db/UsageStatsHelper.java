/*
 * Reads the device's app usage statistics for the current day. hasUsageAccess checks the
 * usage-stats app op, and openUsageAccessSettings sends the user to the system page where it is
 * granted. getUsageRanking depends on that grant: it gets today's aggregated stats from
 * queryTodayUsage, keeps user apps with more than a minute in the foreground, and sorts them by
 * usage time. getPopularApps returns a fixed list built from bundled drawables and needs no
 * permission.
 */
package com.fast.wifimaster.db;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.fast.wifimaster.R;
import com.fast.wifimaster.model.AppUsageInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class UsageStatsHelper {

    /**
     * 检查是否已获得使用情况统计权限
     */
    public static boolean hasUsageAccess(Context context) {
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT or any other mode returns false.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.getPackageName()
        );
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 获取热门应用（硬编码数据，不需要权限）
     */
    public static List<AppUsageInfo> getPopularApps(Context context) {
        List<AppUsageInfo> list = new ArrayList<>();

        // Four fixed entries in a set order, each pairing a label with a bundled drawable.
        list.add(new AppUsageInfo("抖音", ContextCompat.getDrawable(context, R.drawable.app_douyin)));
        list.add(new AppUsageInfo("微信", ContextCompat.getDrawable(context, R.drawable.app_wechat)));
        list.add(new AppUsageInfo("支付宝", ContextCompat.getDrawable(context, R.drawable.app_alipay)));
        list.add(new AppUsageInfo("拼多多", ContextCompat.getDrawable(context, R.drawable.app_pdd)));

        return list;
    }

    /**
     * 获取今日前台使用超过1分钟的用户应用，按使用时间降序排列
     */
    public static List<AppUsageInfo> getUsageRanking(Context context) {
        List<AppUsageInfo> list = new ArrayList<>();

        // The map is keyed by package name, so each app appears at most once, with its totals
        // aggregated.
        Map<String, UsageStats> statsMap = queryTodayUsage(context);
        PackageManager pm = context.getPackageManager();

        for (Map.Entry<String, UsageStats> entry : statsMap.entrySet()) {
            UsageStats stats = entry.getValue();

            // 获取包信息
            PackageInfo packageInfo = null;
            try {
                // A package that is no longer installed throws here; packageInfo then stays null
                // and the isUserApp check drops the entry.
                packageInfo = pm.getPackageInfo(stats.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // 过滤条件：
            // 1. 使用时间超过1分钟
            // 2. 是用户应用（非系统预装）
            boolean hasUsageTime = stats.getTotalTimeInForeground() > 60_000;
            // Apps carrying FLAG_SYSTEM are excluded, as are entries whose package lookup failed.
            boolean isUserApp = packageInfo != null && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;

            if (hasUsageTime && isUserApp) {
                list.add(new AppUsageInfo(context, stats));
            }
        }

        // 按使用时间降序排序
        Collections.sort(list, new Comparator<AppUsageInfo>() {
            @Override
            public int compare(AppUsageInfo o1, AppUsageInfo o2) {
                // Subtracting o1 from o2 puts the longest usage time first.
                return o2.usageTime - o1.usageTime;
            }
        });

        return list;
    }

    private static Map<String, UsageStats> queryTodayUsage(Context context) {
        // Moves the calendar to today's midnight in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        UsageStatsManager usageStatsManager =
                (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        // The window runs from today's midnight up to the current moment.
        return usageStatsManager.queryAndAggregateUsageStats(
                calendar.getTimeInMillis(),
                System.currentTimeMillis()
        );
    }

    /**
     * 打开系统使用情况权限设置页
     */
    public static void openUsageAccessSettings(Context context) {
        try {
            // NEW_TASK lets a context that is not an activity start the settings page. Any failure
            // to start it is swallowed.
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
