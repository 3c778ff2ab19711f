package com.to.base.debug.registry;

import com.to.base.common.TLog;
import com.to.base.debug.info.BaseDebugInfo;

/**
 * Writes each module's debug information to the log when it is registered.
 */
public class DebugRegistry {

    public static void register(BaseDebugInfo info) {
        if (info == null) {
            return;
        }
        TLog.d("ToSdk", "\n" + info.dump());
    }
}
