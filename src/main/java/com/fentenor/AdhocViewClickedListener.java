/*
 * Wraps a view's existing click listener so that each click is first counted under a tracking key
 * and then passed on unchanged.
 */
package com.fentenor;

import android.view.View;

import com.fentenor.adhocsdk.AdhocTracker;

public class AdhocViewClickedListener implements View.OnClickListener {

    private View.OnClickListener originalListener;
    private String trackKey;

    public AdhocViewClickedListener(String key, View.OnClickListener clickListener) {
        trackKey = key;
        originalListener = clickListener;
    }

    public View.OnClickListener getOriginalListener() {
        return originalListener;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs before delegation, so the count is recorded even if the wrapped listener
        // throws. A null wrapped listener means clicks are only tracked.
        AdhocLogger.logErrorLong("AdhocViewClickedListener", "onClick -------- this is adhoc view clicked listener.");
        AdhocTracker.track(trackKey, 1);
        AdhocLogger.logInfoLong("AdhocViewClickedListener", "key = 16843240/已经被跟踪" + view.getClass().getName());
        if (originalListener != null) {
            originalListener.onClick(view);
        }
    }
}
