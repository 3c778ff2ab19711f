package com.to.tosdk;

import com.to.base.common.TLog;

/**
 * The last step of ToSdkEntry.init, once every part of the SDK is set up.
 */
class PostInitHelper {

    static void run() {
        TLog.log("ToSdk", "PostInitHelper", "init done");
    }
}
