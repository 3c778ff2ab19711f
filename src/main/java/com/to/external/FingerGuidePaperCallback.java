package com.to.external;

import android.app.Activity;

import com.to.withdraw.helper.WallPaperHelper;

/**
 * Told by ExternalAdManager when the live-wallpaper preview has opened over the given page; it
 * then has the wallpaper checked and reported once set.
 */
public class FingerGuidePaperCallback {

    public FingerGuidePaperCallback(Activity activity) {
    }

    public void onPreviewShown() {
        WallPaperHelper.schedule();
    }
}
