package com.fast.wifimaster.model.rubbish;

import com.lib.common.utils.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One kind of junk that a scan found: its files (or folders) with their sizes, their total and
 * the selected ones.
 */
public class FileKind {
    public final int type;
    public final String name;
    public final List<File> files = new ArrayList<>();
    public final Set<File> selected = new HashSet<>();
    public long size;
    private final Map<String, Long> sizes = new HashMap<>();

    public FileKind(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public void add(File file) {
        add(file, file.length());
    }

    public void add(File file, long size) {
        files.add(file);
        sizes.put(file.getPath(), size);
        this.size += size;
    }

    /** Adds the files below the folder, at every level, to the list; returns the list. */
    public static List<File> collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    collect(child, into);
                } else {
                    into.add(child);
                }
            }
        }
        return into;
    }

    public long sizeOf(File file) {
        Long size = sizes.get(file.getPath());
        return size == null ? 0 : size;
    }

    /** Selects every file, or none when all are selected already; true when they are now selected. */
    public boolean toggle() {
        return select(selected.size() < files.size());
    }

    public boolean select(boolean all) {
        selected.clear();
        if (all) {
            selected.addAll(files);
        }
        return all;
    }

    /** Selects or unselects one file; true when it is now selected. */
    public boolean toggle(File file) {
        if (!selected.remove(file)) {
            selected.add(file);
        }
        return selected.contains(file);
    }

    public long getSelectedSize() {
        long size = 0;
        for (File file : selected) {
            size += sizeOf(file);
        }
        return size;
    }

    /** Deletes the selected files from storage (a folder with all it holds); returns the size freed. */
    public long deleteSelected() {
        for (File file : selected) {
            FileSizeFormatter.deleteFile(file);
        }
        return dropMissing();
    }

    /** Drops the files that are no longer on storage; returns their size. */
    public long dropMissing() {
        long freed = 0;
        for (Iterator<File> it = files.iterator(); it.hasNext(); ) {
            File file = it.next();
            if (!file.exists()) {
                freed += sizeOf(file);
                sizes.remove(file.getPath());
                selected.remove(file);
                it.remove();
            }
        }
        size -= freed;
        return freed;
    }
}
