package com.to.base.debug.registry;

import com.to.base.common.TLog;
import com.to.base.debug.info.BaseDebugInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the modules' debug information and writes each block to the log when it is registered.
 */
public class DebugRegistry {

    private static final List<BaseDebugInfo> INFOS = new ArrayList<>();

    public static synchronized void register(BaseDebugInfo info) {
        if (info == null) {
            return;
        }
        INFOS.add(info);
        TLog.d("ToSdk", "\n" + info.dump());
    }
}
