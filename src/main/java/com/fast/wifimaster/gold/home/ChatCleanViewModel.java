package com.fast.wifimaster.gold.home;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.wifimaster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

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
    public final MutableLiveData<List<Kind>> listData = new MutableLiveData<>();
    /** The kind whose files the detail list shows. */
    public final MutableLiveData<Integer> detailData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideDetail = new MutableLiveData<>();

    private final List<Kind> kinds = new ArrayList<>();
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
    public List<Kind> getListedKinds() {
        return kinds.size() > KIND_IMAGE ? kinds.subList(KIND_IMAGE, kinds.size()) : new ArrayList<>();
    }

    public Kind getKind(int type) {
        return kinds.get(type);
    }

    public void showDetail(int type) {
        detailData.setValue(type);
    }

    public void closeDetail() {
        hideDetail.setValue(true);
    }

    /** Selects or unselects a whole kind (one-key card) or a single file (detail list). */
    public void toggle(Kind kind) {
        boolean select = kind.selected.size() < kind.files.size();
        kind.selected.clear();
        if (select) {
            kind.selected.addAll(kind.files);
        }
        selectionChanged.setValue(select);
    }

    public void toggle(Kind kind, File file) {
        if (!kind.selected.remove(file)) {
            kind.selected.add(file);
        }
        selectionChanged.setValue(kind.selected.contains(file));
    }

    /** Deletes the selected files of the kinds from storage. */
    public void deleteSelected(List<Kind> toClean) {
        for (Kind kind : toClean) {
            for (File file : new ArrayList<>(kind.selected)) {
                if (!file.exists() || file.delete()) {
                    kind.size -= kind.sizeOf(file);
                    kind.sizes.remove(file.getPath());
                    kind.files.remove(file);
                    kind.selected.remove(file);
                }
            }
        }
        sizeData.setValue(totalSize());
        dataChanged.setValue(toClean.size());
        boolean oneKeyLeft = !kinds.isEmpty() && (!kinds.get(KIND_JUNK).files.isEmpty() || !kinds.get(KIND_CACHE).files.isEmpty());
        if (!oneKeyLeft) {
            clearDetail.setValue(true);
        }
    }

    public long getSelectedSize(List<Kind> of) {
        long size = 0;
        for (Kind kind : of) {
            for (File file : kind.selected) {
                size += kind.sizeOf(file);
            }
        }
        return size;
    }

    private long totalSize() {
        long size = 0;
        for (Kind kind : kinds) {
            size += kind.size;
        }
        return size;
    }

    private List<Kind> scan() {
        List<Kind> found = new ArrayList<>();
        for (int type = KIND_JUNK; type <= KIND_FILE; type++) {
            found.add(new Kind(type, getApplication().getString(KIND_NAMES[type])));
        }
        File root = Environment.getExternalStorageDirectory();
        String[] dirs = cleanType == 2
                ? new String[]{"tencent/MobileQQ", "Android/data/com.tencent.mobileqq"}
                : new String[]{"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};
        for (String dir : dirs) {
            collect(new File(root, dir), found);
        }
        return found;
    }

    private void collect(File dir, List<Kind> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, found);
            } else {
                found.get(kindOf(child)).add(child);
            }
        }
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

    /** One kind of chat junk: its files, their total size and the selected ones. */
    public static class Kind {
        public final int type;
        public final String name;
        public final List<File> files = new ArrayList<>();
        public final Set<File> selected = new HashSet<>();
        public long size;
        private final Map<String, Long> sizes = new HashMap<>();

        Kind(int type, String name) {
            this.type = type;
            this.name = name;
        }

        void add(File file) {
            files.add(file);
            sizes.put(file.getPath(), file.length());
            size += file.length();
        }

        public long sizeOf(File file) {
            Long size = sizes.get(file.getPath());
            return size == null ? 0 : size;
        }
    }
}
