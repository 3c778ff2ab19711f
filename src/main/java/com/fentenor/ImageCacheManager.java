/*
 * Lazy singleton created through a holder class, so the first getInstance call runs the
 * constructor, which resolves the storage path from PathProvider using the tracker's static
 * context and logs it.
 */
package com.fentenor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.File;

public class ImageCacheManager {
    /**
     * 主线程handler
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageCacheManager() {
        String sdPath = PathProvider.getInstance(AdhocTracker.sAdhocContext).getSdPath();

        AdhocLogger.logErrorLong("ImageUtils", "LoadImage -------- sdpath = " + sdPath);
        File cacheDir = new File(sdPath, "Adhoc_image");
    }

    public static ImageCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onActivityVisible(Activity activity) {
        if (activity == null) {
            return;
        }

        int activityObjectId = activity.hashCode();
    }

    static class InstanceHolder {
        private static final ImageCacheManager INSTANCE = new ImageCacheManager();
    }
}
