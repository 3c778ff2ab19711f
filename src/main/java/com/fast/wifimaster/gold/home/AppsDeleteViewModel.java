package com.fast.wifimaster.gold.home;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The installed apps with their sizes for the uninstall list, loaded again when a package is
 * removed. The selection's total size changes through toggle (sizeChanged); deleteSelected hands
 * the selected apps to the platform's uninstaller (deleteDone).
 */
public class AppsDeleteViewModel extends AndroidViewModel {

    public final MutableLiveData<List<AppItem>> appList = new MutableLiveData<>();
    public final MutableLiveData<Long> sizeChanged = new MutableLiveData<>();
    public final MutableLiveData<List<AppItem>> deleteDone = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** A package that the host removes leaves the list: the apps are loaded again. */
    private final BroadcastReceiver packageRemoved = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadApps();
        }
    };

    public AppsDeleteViewModel(@NonNull Application application) {
        super(application);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        application.registerReceiver(packageRemoved, filter);
    }

    public void loadApps() {
        disposables.add(Observable.fromCallable(this::queryApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appList::setValue));
    }

    public void toggle(AppItem item) {
        item.selected = !item.selected;
        sizeChanged.setValue(getSelectedSize());
    }

    public long getSelectedSize() {
        long size = 0;
        for (AppItem item : selectedApps()) {
            size += item.size;
        }
        return size;
    }

    /** Starts the platform's uninstall for each selected app; the selection is then cleared. */
    public void deleteSelected() {
        List<AppItem> selected = selectedApps();
        for (AppItem item : selected) {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            item.selected = false;
        }
        deleteDone.setValue(selected);
    }

    private List<AppItem> selectedApps() {
        List<AppItem> selected = new ArrayList<>();
        List<AppItem> apps = appList.getValue();
        if (apps != null) {
            for (AppItem item : apps) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /** The installed apps a user can uninstall (not system apps, not this one), largest first. */
    private List<AppItem> queryApps() {
        PackageManager pm = getApplication().getPackageManager();
        String self = getApplication().getPackageName();
        List<AppItem> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(self)) {
                continue;
            }
            apps.add(new AppItem(info.packageName, info.loadLabel(pm), info.loadIcon(pm), appSize(info)));
        }
        Collections.sort(apps, (a, b) -> Long.compare(b.size, a.size));
        return apps;
    }

    /**
     * The app's code, data and cache bytes where the platform grants them (usage access), else
     * the size of its installed APK.
     */
    private long appSize(ApplicationInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                StorageStatsManager manager = (StorageStatsManager) getApplication()
                        .getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageStats stats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT,
                        info.packageName, Process.myUserHandle());
                return stats.getAppBytes() + stats.getDataBytes() + stats.getCacheBytes();
            } catch (Exception ignored) {
                // no usage access, or the package left meanwhile
            }
        }
        return info.sourceDir == null ? 0 : new File(info.sourceDir).length();
    }

    @Override
    protected void onCleared() {
        getApplication().unregisterReceiver(packageRemoved);
        disposables.clear();
    }

    /** An installed app in the uninstall list. */
    public static class AppItem {
        public final String packageName;
        public final CharSequence label;
        public final Drawable icon;
        public final long size;
        public boolean selected;

        AppItem(String packageName, CharSequence label, Drawable icon, long size) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
            this.size = size;
        }
    }
}
