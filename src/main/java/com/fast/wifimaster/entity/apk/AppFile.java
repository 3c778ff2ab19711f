package com.fast.wifimaster.entity.apk;

/**
 * An APK file found on storage. A checked file is removed from the list once deleted.
 */
public class AppFile {

    private final String path;
    private final long size;
    private boolean checked;

    public AppFile(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean shouldRemove() {
        return checked;
    }
}
