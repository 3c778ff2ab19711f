package com.fentenor.adhocsdk;

/**
 * Receives the value of a flag asked for with AdhocTracker.asyncGetFlag.
 */
public interface OnAdHocReceivedData {
    void onReceivedData(Object data);
}
