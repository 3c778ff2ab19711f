package com.fast.wifimaster.core.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.wifimaster.R;
import com.fast.wifimaster.db.AppRubbishDataBase;
import com.fast.wifimaster.db.RubbishDao;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.fast.wifimaster.model.rubbish.RubbishInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity-scoped deep-clean scan of external storage, sorted into kinds: APK files (kept in the
 * rubbish database too), large files, duplicate files and the leftover folders of apps that are no
 * longer installed. changeLiveData carries the size just deleted; its observers drop the files
 * that are flagged for removal.
 */
public class ScanViewModel extends AndroidViewModel {

    public static final int TYPE_APK = 0;
    public static final int TYPE_LARGE = 1;
    public static final int TYPE_REPEAT = 2;
    public static final int TYPE_RESIDUE = 3;

    private static final int[] TYPE_NAMES = {R.string.deep_kind_apk, R.string.deep_kind_large,
            R.string.deep_kind_repeat, R.string.deep_kind_residue};
    /** A file of this size or more is a large file. */
    private static final long LARGE_SIZE = 50L * 1024 * 1024;
    /** The rubbish database's garbage type of an APK file. */
    private static final String RECORD_APK = "TYPE_APK";

    /** The kinds, once the scan is done. */
    public final MutableLiveData<List<FileKind>> scanLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> changeLiveData = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScanViewModel(@NonNull Application application) {
        super(application);
    }

    public void startScan() {
        disposables.add(Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanLiveData::setValue));
    }

    public FileKind getKind(int type) {
        return scanLiveData.getValue().get(type);
    }

    /** The APK files of the last scan, as the rubbish database keeps them. */
    public List<RubbishInfo> getApkRecords() {
        return AppRubbishDataBase.getInstance().getRubbishDao().queryByType(RECORD_APK);
    }

    /** Deletes the kind's selected files; what goes with them leaves the other kinds too. */
    public void deleteSelected(FileKind kind) {
        long freed = kind.deleteSelected();
        for (FileKind other : scanLiveData.getValue()) {
            other.dropMissing();
        }
        changeLiveData.setValue(freed);
    }

    /** The path below external storage, as the lists show it. */
    public static String relativePath(File file) {
        String path = file.getPath().substring(Environment.getExternalStorageDirectory().getPath().length());
        return path.isEmpty() ? "/" : path;
    }

    private List<FileKind> scan() {
        List<FileKind> found = new ArrayList<>();
        for (int type = TYPE_APK; type <= TYPE_RESIDUE; type++) {
            found.add(new FileKind(type, getApplication().getString(TYPE_NAMES[type])));
        }
        File root = Environment.getExternalStorageDirectory();
        Map<Long, List<File>> bySize = new HashMap<>();
        for (File file : FileKind.collect(root, new ArrayList<>())) {
            if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                found.get(TYPE_APK).add(file);
            }
            if (file.length() >= LARGE_SIZE) {
                found.get(TYPE_LARGE).add(file);
            }
            if (file.length() > 0) {
                group(bySize, file.length(), file);
            }
        }
        // Files of one size are compared by content; each that has a copy is a duplicate.
        Map<String, List<File>> byContent = new HashMap<>();
        for (List<File> sameSize : bySize.values()) {
            if (sameSize.size() > 1) {
                for (File file : sameSize) {
                    group(byContent, file.length() + ":" + digest(file), file);
                }
            }
        }
        for (List<File> copies : byContent.values()) {
            if (copies.size() > 1) {
                for (File file : copies) {
                    found.get(TYPE_REPEAT).add(file);
                }
            }
        }
        for (String dir : new String[]{"Android/data", "Android/obb"}) {
            File[] apps = new File(root, dir).listFiles();
            for (File app : apps == null ? new File[0] : apps) {
                if (app.isDirectory() && !isInstalled(app.getName())) {
                    long size = 0;
                    for (File file : FileKind.collect(app, new ArrayList<>())) {
                        size += file.length();
                    }
                    found.get(TYPE_RESIDUE).add(app, size);
                }
            }
        }
        keepApkRecords(found.get(TYPE_APK));
        return found;
    }

    /** The APK records of an earlier scan give way to this one's. */
    private static void keepApkRecords(FileKind apks) {
        List<RubbishInfo> records = new ArrayList<>();
        for (File file : apks.files) {
            RubbishInfo info = new RubbishInfo();
            info.gt = RECORD_APK;
            info.fp = file.getPath();
            info.rp = file.getParent();
            records.add(info);
        }
        RubbishDao dao = AppRubbishDataBase.getInstance().getRubbishDao();
        dao.deleteApkRecords();
        dao.insertAll(records);
    }

    private static <K> void group(Map<K, List<File>> groups, K key, File file) {
        List<File> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(file);
    }

    /** The file's MD5; a file that can't be read matches no other. */
    private static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, read);
            }
            return new BigInteger(1, md5.digest()).toString(16);
        } catch (IOException | NoSuchAlgorithmException e) {
            return file.getPath();
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
