package com.fast.wifimaster.gold.home;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.wifimaster.R;
import com.fast.wifimaster.model.rubbish.FileKind;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat (clean type 1) or QQ (2) junk on external storage, sorted into kinds. The junk and cache
 * kinds go to the one-key clean card (listData); images, videos, voice and files are listed by the
 * activity's adapter (adapterRefresh) and open in a detail list (detailData) where single files
 * are selected and deleted.
 */
public class ChatCleanViewModel extends AndroidViewModel {

    public static final int KIND_JUNK = 0;
    public static final int KIND_CACHE = 1;
    public static final int KIND_IMAGE = 2;
    public static final int KIND_VIDEO = 3;
    public static final int KIND_VOICE = 4;
    public static final int KIND_FILE = 5;

    private static final int[] KIND_NAMES = {R.string.chat_kind_junk, R.string.chat_kind_cache,
            R.string.chat_kind_image, R.string.chat_kind_video, R.string.chat_kind_voice, R.string.chat_kind_file};

    /** Total size of what the scan found and is still on storage. */
    public final MutableLiveData<Long> sizeData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adapterRefresh = new MutableLiveData<>();
    public final MutableLiveData<Integer> dataChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectionChanged = new MutableLiveData<>();
    /** Posted when the one-key clean card has nothing left to clean. */
    public final MutableLiveData<Boolean> clearDetail = new MutableLiveData<>();
    /** The one-key kinds (junk, cache) once the scan is done. */
    public final MutableLiveData<List<FileKind>> listData = new MutableLiveData<>();
    /** The kind whose files the detail list shows. */
    public final MutableLiveData<Integer> detailData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideDetail = new MutableLiveData<>();

    private final List<FileKind> kinds = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int cleanType;

    public ChatCleanViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public String getTitle() {
        return getApplication().getString(cleanType == 2 ? R.string.chat_clean_title_qq : R.string.chat_clean_title_wechat);
    }

    public void startScan() {
        disposables.add(Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    kinds.clear();
                    kinds.addAll(found);
                    sizeData.setValue(totalSize());
                    adapterRefresh.setValue(true);
                    listData.setValue(new ArrayList<>(found.subList(KIND_JUNK, KIND_IMAGE)));
                }));
    }

    /** The kinds the adapter lists: images, videos, voice and files. */
    public List<FileKind> getListedKinds() {
        return kinds.size() > KIND_IMAGE ? kinds.subList(KIND_IMAGE, kinds.size()) : new ArrayList<>();
    }

    public FileKind getKind(int type) {
        return kinds.get(type);
    }

    public void showDetail(int type) {
        detailData.setValue(type);
    }

    public void closeDetail() {
        hideDetail.setValue(true);
    }

    /** Selects or unselects a whole kind (one-key card) or a single file (detail list). */
    public void toggle(FileKind kind) {
        selectionChanged.setValue(kind.toggle());
    }

    public void toggle(FileKind kind, File file) {
        selectionChanged.setValue(kind.toggle(file));
    }

    /** Deletes the selected files of the kinds from storage. */
    public void deleteSelected(List<FileKind> toClean) {
        for (FileKind kind : toClean) {
            kind.deleteSelected();
        }
        sizeData.setValue(totalSize());
        dataChanged.setValue(toClean.size());
        boolean oneKeyLeft = !kinds.isEmpty() && (!kinds.get(KIND_JUNK).files.isEmpty() || !kinds.get(KIND_CACHE).files.isEmpty());
        if (!oneKeyLeft) {
            clearDetail.setValue(true);
        }
    }

    public long getSelectedSize(List<FileKind> of) {
        long size = 0;
        for (FileKind kind : of) {
            size += kind.getSelectedSize();
        }
        return size;
    }

    private long totalSize() {
        long size = 0;
        for (FileKind kind : kinds) {
            size += kind.size;
        }
        return size;
    }

    private List<FileKind> scan() {
        List<FileKind> found = new ArrayList<>();
        for (int type = KIND_JUNK; type <= KIND_FILE; type++) {
            found.add(new FileKind(type, getApplication().getString(KIND_NAMES[type])));
        }
        File root = Environment.getExternalStorageDirectory();
        String[] dirs = cleanType == 2
                ? new String[]{"tencent/MobileQQ", "Android/data/com.tencent.mobileqq"}
                : new String[]{"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};
        for (String dir : dirs) {
            for (File file : FileKind.collect(new File(root, dir), new ArrayList<>())) {
                found.get(kindOf(file)).add(file);
            }
        }
        return found;
    }

    private static int kindOf(File file) {
        String path = file.getPath().toLowerCase(Locale.ROOT);
        String name = file.getName().toLowerCase(Locale.ROOT);
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        if (ext.equals("tmp") || ext.equals("log") || ext.equals("xlog") || path.contains("/xlog/") || path.contains("/crash/")) {
            return KIND_JUNK;
        }
        if (path.contains("/cache/")) {
            return KIND_CACHE;
        }
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp":
                return KIND_IMAGE;
            case "mp4": case "3gp": case "mov": case "avi":
                return KIND_VIDEO;
            case "amr": case "silk": case "slk":
                return KIND_VOICE;
            default:
                return KIND_FILE;
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
