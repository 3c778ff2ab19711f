/*
 * Formats a plain-text debug summary: the title in brackets, the app key given to the constructor,
 * a label for the shared UserIdStore.serverType, and whether TLog output is on, each on its own
 * line.
 */
package com.to.tosdk.debug.info;

import com.to.base.common.TLog;
import com.to.base.debug.info.BaseDebugInfo;
import com.to.base.network2.UserIdStore;

public class DebugInfo extends BaseDebugInfo {
    private String appKey;

    public DebugInfo(String appKey) {
        title = "BASE_INFO";
        this.appKey = appKey;
    }

    @Override
    public String dump() {
        StringBuilder stringBuilder = new StringBuilder();
        String serverinfo;
        // Only 1, 2 and 3 map to the test, gray-release and production labels; any other value
        // gets the unknown label.
        switch (UserIdStore.serverType) {
            case 1:
                serverinfo = "测试服";
                break;
            case 2:
                serverinfo = "灰度服";
                break;
            case 3:
                serverinfo = "正式服";
                break;
            default:
                serverinfo = "未知";
        }
        return stringBuilder
                .append("【").append(title).append("】").append("\n")
                .append("appKey：").append(appKey).append("\n")
                .append("server：").append(serverinfo).append("\n")
                .append("log：").append(TLog.isEnabled() ? "开" : "关")
                .toString();
    }
}
