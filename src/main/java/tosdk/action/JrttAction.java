package tosdk.action;

import android.text.TextUtils;

import com.to.base.common.TLog;

/**
 * SDK归因（头条渠道）：投放平台的回传SDK不在本应用中，注册、付费事件只记入日志。
 * 广点通、快手渠道同样处理，只是所需配置不同
 */
public class JrttAction extends BaseAction {

    public JrttAction(ActionConfig actionConfig) {
        super(actionConfig);
    }

    protected String tag() {
        return "ACTION_SDK_JRTT";
    }

    /** The config this channel's SDK needs, or an empty string when one of its ids is missing. */
    protected String missingConfig() {
        return TextUtils.isEmpty(config.jrttAppId) ? "头条jrttAppId为空!" : "";
    }

    @Override
    public void init(boolean report) {
        if (initialized) {
            TLog.log("ToSdk", "TO_ACTION", tag(), "已经初始化!");
            return;
        }
        String missing = missingConfig();
        if (!TextUtils.isEmpty(missing)) {
            TLog.log("ToSdk", "TO_ACTION", tag(), missing);
            if (report) {
                notifyResult(false, missing);
            }
            return;
        }
        initialized = true;
        if (report) {
            notifyResult(true, "");
        }
    }

    @Override
    public void onPurchase() {
        init(false);
        if (initialized) {
            TLog.log("ToSdk", "TO_ACTION", tag(), "onEventPurchase");
        }
    }

    @Override
    public void onRegister() {
        init(false);
        if (initialized) {
            TLog.log("ToSdk", "TO_ACTION", tag(), "onEventRegister");
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
