package tosdk.action;

import com.to.base.common.TLog;

import tosdk.action.report.ActionReport;

/**
 * 归因上报的一种方式：初始化后在注册、付费（看完激励视频等）时回传事件
 */
public abstract class BaseAction {
    protected ActionConfig config;
    protected boolean initialized;

    public BaseAction(ActionConfig config) {
        this.config = config;
    }

    public abstract void init(boolean report);

    public abstract void onPurchase();

    public abstract void onRegister();

    public abstract void onStart();

    public abstract void onStop();

    /** Records how an init went, as an ActionReport in the log. */
    protected void notifyResult(boolean success, String errorMsg) {
        ActionReport report = new ActionReport(config);
        report.success = success;
        report.errorMsg = errorMsg;
        TLog.log("ToSdk", "TO_ACTION", report.describe());
    }
}
