package com.fast.wifimaster.entity.apk;

import java.util.List;

/**
 * A titled group of APK files; its size is the sum of its files.
 */
public class AppGroup {

    private final String title;
    private final List<AppFile> files;
    private boolean expanded;
    private boolean checked;

    public AppGroup(String title, List<AppFile> files) {
        this.title = title;
        this.files = files;
    }

    public String getTitle() {
        return title;
    }

    public List<AppFile> getFiles() {
        return files;
    }

    public long getSize() {
        long size = 0;
        for (AppFile file : files) {
            size += file.getSize();
        }
        return size;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
