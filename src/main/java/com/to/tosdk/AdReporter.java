package com.to.tosdk;

import com.to.base.common.TLog;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;

/**
 * 广告事件上报：事件码连同整条记录发给后台
 */
public class AdReporter {
    public static void report(AdConfig config) {
        if (config != null) {
            TLog.d("ToSdk", "AdReporter", config.toString());
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setEventId(config.getEventId());
            builder.setDetail(config.toString());
            UserIdStore.report("", builder.build(), null);
        }
    }
}
