package com.fentenor;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps files: the app's external files folder, or its internal one.
 */
public class PathProvider {
    private final Context context;

    private PathProvider(Context context) {
        this.context = context;
    }

    public static PathProvider getInstance(Context context) {
        return new PathProvider(context);
    }

    public String getSdPath() {
        if (context == null) return "";
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
