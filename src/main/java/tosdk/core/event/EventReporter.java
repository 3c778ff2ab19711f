package tosdk.core.event;

import android.content.Context;

import com.to.base.common.MachineUtils;
import com.to.base.common.TLog;

/**
 * Reports the SDK's start: the app key, the user and the device it runs on, to the SDK's log.
 */
public class EventReporter {

    public static void report(Context context, String appKey, String userId) {
        TLog.log("ToSdk", "EventReporter", appKey, userId, MachineUtils.getDeviceId(context));
    }
}
