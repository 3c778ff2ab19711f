/*
 * Attribution handler for the Pdd platform, wrapping the PAPAction SDK. init sets up the SDK once
 * from the config's pddAppId and pddAppSecret. onPurchase and onRegister first call init without
 * reporting, so a failed startup init is retried, and then send their event. Each SDK call catches
 * NoClassDefFoundError, so a missing SDK library is logged instead of crashing. onStart and onStop
 * do nothing.
 */
package tosdk.action;

import android.text.TextUtils;

import com.to.base.common.TLog;
import com.xunmeng.pap.action.PAPAction;
import com.xunmeng.pap.action.PAPActionHelper;

/**
 * @desc 拼多多action行为
 */
public class PddAction extends BaseAction {

    public PddAction(ActionConfig actionConfig) {
        super(actionConfig);
    }

    @Override
    public void onPurchase() {
        // The event call below runs even if this init attempt fails, for example when the id or
        // key is empty.
        init(false);
        try {
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", "onEventPurchase");
            PAPActionHelper.onEventOrderWay(0, 1L, true);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", e.getMessage());
        }
    }

    @Override
    public void onRegister() {
        init(false);
        try {
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", "onEventRegister");
            PAPActionHelper.onEventRegister(0, true);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", e.getMessage());
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Needs both pddAppId and pddAppSecret to be non-empty. With report set, notifyResult is
     * called once for each attempt that is not skipped.
     */
    @Override
    public void init(boolean report) {
        // Returns before any reporting, so a repeated call never sends a second result.
        if (initialized) {
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", "已经初始化!");
            return;
        }
        if (TextUtils.isEmpty(config.pddAppId) || TextUtils.isEmpty(config.pddAppSecret)) {
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", "拼多多pddAppId或pddAppSecret为空!");
            if (report) {
                notifyResult(false, "拼多多pddAppId或pddAppSecret为空!");
            }
            return;
        }
        try {
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", "初始化拼多多回传SDK Begin");
            PAPAction.init(com.to.base.AppHolder.getContext(), config.pddAppId, config.pddAppSecret, true);
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", "初始化拼多多回传SDK End");
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            TLog.log("ToSdk", "TO_ACTION", "ACTION_SDK_PDD", e.getMessage());
            if (report) {
                notifyResult(false, "NoClassDefFoundError，请检查[pap_trans_0.0.4.aar]资源文件是否缺失");
            }
            return;
        }
        // Set only after PAPAction.init returns normally. A NoClassDefFoundError leaves it false,
        // so the next call tries again. Other exceptions propagate to the caller.
        initialized = true;
        if (report) {
            notifyResult(true, "");
        }
    }
}
