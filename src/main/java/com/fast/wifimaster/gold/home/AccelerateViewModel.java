package com.fast.wifimaster.gold.home;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Running apps for the speed-up and cooling screens. Speed-up: startScan → scanResult, then
 * stopApps → speedupResult (the number of apps stopped). Cooling: startAccelerate → scanDone, then
 * cool → coolClick (the apps that were slowed down).
 */
public class AccelerateViewModel extends AndroidViewModel {

    public final MutableLiveData<List<RunningApp>> scanResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> speedupResult = new MutableLiveData<>();
    public final MutableLiveData<List<RunningApp>> scanDone = new MutableLiveData<>();
    public final MutableLiveData<List<RunningApp>> coolClick = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public AccelerateViewModel(@NonNull Application application) {
        super(application);
    }

    public void startScan() {
        disposables.add(Observable.fromCallable(this::scanRunningApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanResult::setValue));
    }

    public void startAccelerate() {
        disposables.add(Observable.fromCallable(this::scanRunningApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanDone::setValue));
    }

    public void stopApps(List<RunningApp> apps) {
        disposables.add(Observable.fromCallable(() -> killApps(apps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(speedupResult::setValue));
    }

    public void cool(List<RunningApp> apps) {
        disposables.add(Observable.fromCallable(() -> killApps(apps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> coolClick.setValue(apps)));
    }

    /** Memory in use, in percent of the total, as the platform reports it. */
    public int getMemoryUsedPercent() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager().getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    private ActivityManager activityManager() {
        return (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * The installed, non-system apps with a running process, other than this one. Only the
     * processes the platform lets this app see are listed.
     */
    private List<RunningApp> scanRunningApps() {
        PackageManager pm = getApplication().getPackageManager();
        String self = getApplication().getPackageName();
        Map<String, RunningApp> apps = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager().getRunningAppProcesses();
        if (processes == null) {
            return new ArrayList<>();
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList == null) {
                continue;
            }
            for (String pkg : process.pkgList) {
                if (pkg.equals(self) || apps.containsKey(pkg)) {
                    continue;
                }
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    apps.put(pkg, new RunningApp(pkg, info.loadLabel(pm), info.loadIcon(pm)));
                } catch (PackageManager.NameNotFoundException ignored) {
                    // a process of an app that is no longer installed
                }
            }
        }
        return new ArrayList<>(apps.values());
    }

    /** Stops the background processes of the apps, the only way the platform allows. */
    private int killApps(List<RunningApp> apps) {
        ActivityManager am = activityManager();
        for (RunningApp app : apps) {
            am.killBackgroundProcesses(app.packageName);
        }
        return apps.size();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /** A running app as listed by the scan. */
    public static class RunningApp {
        public final String packageName;
        public final CharSequence label;
        public final Drawable icon;

        RunningApp(String packageName, CharSequence label, Drawable icon) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
        }
    }
}
