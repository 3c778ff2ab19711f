/*
 * Holds the attribution settings that ActionManager reads: an action type, a channel, and settings
 * for four ad platforms. Values are collected on the nested Builder, which is obtained only
 * through newBuilder(), and build() copies them into a new config. The config's fields stay
 * public, so they can still be reassigned after build. toString renders every field, one per line,
 * for logging and for ActionReport.
 */
package tosdk.action;

import androidx.annotation.NonNull;

/**
 * @desc 归因配置
 */
public final class ActionConfig {
    /**
     * ActionManager reads this to pick a handler. 1 selects API attribution and 2 selects SDK
     * attribution by channel. Any other value, including the default 0, selects none.
     */
    public int actionType;
    /**
     * Only consulted when actionType is 2, where ChannelUtils matches it against each platform in
     * turn.
     */
    public String channel;
    // ! --------- Jrtt.begin ---------
    public String jrttAppId;
    // ! --------- Jrtt.end ---------


    // ! --------- Gdt.begin -----------
    public String gdtUserActionSetId;
    public String gdtAppSecretKey;
    // ! --------- Gdt.end ---------


    // ! --------- Kshou.begin -----------
    public String kshouAppId;
    public String kshouAppName;
    // ! --------- Kshou.end ---------

    // ! --------- Pdd.begin -----------
    public String pddAppId;
    public String pddAppSecret;
    // ! --------- Pdd.end ---------

    // ! --------- 构造函数 ---------
    private ActionConfig(final Builder builder) {
        actionType = builder.actionType;
        channel = builder.channel;

        // Jrtt
        jrttAppId = builder.jrttAppId;

        // Gdt
        gdtUserActionSetId = builder.gdtUserActionSetId;
        gdtAppSecretKey = builder.gdtAppSecretKey;

        // Kshou
        kshouAppId = builder.kshouAppId;
        kshouAppName = builder.kshouAppName;

        // Pdd
        pddAppId = builder.pddAppId;
        pddAppSecret = builder.pddAppSecret;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: actionType 1 gives "actionType:[1(API归因)]", 2 gives the SDK label, and 0 or any
        // other number gives the not-used label.
        String actionTypeDesc = actionType == 1 ? "API归因" : (actionType == 2 ? "SDK归因" : "未使用归因");
        sb.append("actionType:[").append(actionType).append("(").append(actionTypeDesc).append(")]").append("\n");
        sb.append("channel:[").append(channel).append("]").append("\n");
        sb.append("jrttAppId:[").append(jrttAppId).append("]").append("\n");
        sb.append("gdtUserActionSetId:[").append(gdtUserActionSetId).append("]").append("\n");
        sb.append("gdtAppSecretKey:[").append(gdtAppSecretKey).append("]").append("\n");
        sb.append("kshouAppId:[").append(kshouAppId).append("]").append("\n");
        sb.append("kshouAppName:[").append(kshouAppName).append("]").append("\n");
        sb.append("pddAppId:[").append(pddAppId).append("]").append("\n");
        sb.append("pddAppSecret:[").append(pddAppSecret).append("]");
        return sb.toString();
    }

    public static class Builder {
        public int actionType;
        private String channel;
        // ! --------- Jrtt.begin ---------
        private String jrttAppId;
        // ! --------- Jrtt.end ---------


        // ! --------- Gdt.begin -----------
        private String gdtUserActionSetId;
        private String gdtAppSecretKey;
        // ! --------- Gdt.end ---------


        // ! --------- Kshou.begin ---------
        private String kshouAppId;
        private String kshouAppName;
        // ! --------- Kshou.end ---------

        // ! --------- Pdd.begin -----------
        private String pddAppId;
        private String pddAppSecret;
        // ! --------- Pdd.end ---------


        private Builder() {
        }

        /**
         * The only way to get a builder, since the constructor is private. Each call returns a
         * fresh one with every string null and actionType 0.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setActionType(final int actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * This setter, like setGdt and setKshou, replaces both values of a platform together, so
         * passing null for one of them clears it.
         */
        public Builder setPdd(final String pddAppId,
                              final String pddAppSecret) {
            this.pddAppId = pddAppId;
            this.pddAppSecret = pddAppSecret;
            return this;
        }

        public Builder setChannel(final String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setJrttAppId(final String jrttAppId) {
            this.jrttAppId = jrttAppId;
            return this;
        }

        public Builder setGdt(final String gdtUserActionSetId,
                              final String gdtAppSecretKey) {
            this.gdtUserActionSetId = gdtUserActionSetId;
            this.gdtAppSecretKey = gdtAppSecretKey;
            return this;
        }

        public Builder setKshou(final String kshouAppId,
                                final String kshouAppName) {
            this.kshouAppId = kshouAppId;
            this.kshouAppName = kshouAppName;
            return this;
        }

        /**
         * Performs no validation. An empty platform value surfaces later, for example when
         * PddAction.init finds an empty id or key.
         */
        public ActionConfig build() {
            return new ActionConfig(this);
        }
    }
}
