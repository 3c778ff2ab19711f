package tosdk.action;

import android.text.TextUtils;

/**
 * SDK归因（广点通渠道）
 */
public class GdtAction extends JrttAction {

    public GdtAction(ActionConfig actionConfig) {
        super(actionConfig);
    }

    @Override
    protected String tag() {
        return "ACTION_SDK_GDT";
    }

    @Override
    protected String missingConfig() {
        return TextUtils.isEmpty(config.gdtUserActionSetId) || TextUtils.isEmpty(config.gdtAppSecretKey)
                ? "广点通gdtUserActionSetId或gdtAppSecretKey为空!" : "";
    }
}
