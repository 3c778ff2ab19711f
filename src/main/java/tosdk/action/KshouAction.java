package tosdk.action;

import android.text.TextUtils;

/**
 * SDK归因（快手渠道）
 */
public class KshouAction extends JrttAction {

    public KshouAction(ActionConfig actionConfig) {
        super(actionConfig);
    }

    @Override
    protected String tag() {
        return "ACTION_SDK_KSHOU";
    }

    @Override
    protected String missingConfig() {
        return TextUtils.isEmpty(config.kshouAppId) || TextUtils.isEmpty(config.kshouAppName)
                ? "快手kshouAppId或kshouAppName为空!" : "";
    }
}
