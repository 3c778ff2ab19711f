/*
 * Report of one attribution init result, rendered as text by describe().
 */
package tosdk.action.report;

import tosdk.action.ActionConfig;

public class ActionReport extends com.to.base.report.model.BaseReport {
    public boolean success;
    public String errorMsg;

    public ActionConfig config;

    public ActionReport(final ActionConfig config) {
        type = "ACTION";
        this.config = config;
    }

    /**
     * Builds a header from the inherited type, then SUCCESS, or FAIL plus errorMsg, then the
     * config dump if there is one. Example: success true with a null config gives
     * "【ACTION】\nStatus：SUCCESS\n".
     */
    @Override
    public String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append("【").append(type).append("】").append("\n");
        builder.append("Status：").append(success ? "SUCCESS" : "FAIL").append("\n");
        if (!success) {
            builder.append("errorMsg：").append(errorMsg).append("\n");
        }
        if (config != null) {
            builder.append(config.toString());
        }
        return builder.toString();
    }
}
