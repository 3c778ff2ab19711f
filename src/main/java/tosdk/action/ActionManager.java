/*
 * Lazily created singleton that turns an ActionConfig into one attribution handler and forwards
 * app events to it. init must run first: it picks the handler from actionType and, for SDK
 * attribution, from the channel, then initializes it with reporting on. purchase, register, start,
 * stop and disable do nothing while no handler is set.
 */
package tosdk.action;

import com.to.base.common.MachineUtils;
import com.to.base.common.TLog;
import com.to.tosdk.ChannelUtils;

public final class ActionManager {
    private static class Holder {
        private static final ActionManager instance = new ActionManager();
    }

    public static ActionManager getInstance() {
        return Holder.instance;
    }

    private ActionManager() {
    }

    /**
     * Only init assigns this. It stays null when config is null, when actionType is neither 1 nor
     * 2, or when no channel matches. A later init with such input keeps the earlier handler.
     */
    private BaseAction handler;
    public void init(final ActionConfig config) {
        TLog.log("ToSdk", "TO_ACTION", "curProcessName = " + MachineUtils.getProcessName(com.to.base.AppHolder.getContext()));
        if (config == null) {
            TLog.log("ToSdk", "TO_ACTION", "config为空!");
            return;
        }

        TLog.log("ToSdk", "TO_ACTION", "归因config = " + config.toString());
        String channel = config.channel;
        final int actionType = config.actionType;
        // 1：API归因，2：SDK归因
        if (actionType == 1) {
            handler = new ApiAction(config);
        } else if (actionType == 2) {
            // The checks run in this order, so a channel accepted by several of them goes to the
            // first.
            if (ChannelUtils.isJrttChannel(channel)) {
                handler = new JrttAction(config);
            } else if (ChannelUtils.isGdtChannel(channel)) {
                handler = new GdtAction(config);
            } else if (ChannelUtils.isKshouChannel(channel)) {
                handler = new KshouAction(config);
            } else if (ChannelUtils.isPddChannel(channel)) {
                handler = new PddAction(config);
            } else {
                TLog.log("ToSdk", "TO_ACTION", "channel不合法");
            }
        }

        if (handler != null) {
            handler.init(true);
        }
    }

    public void purchase() {
        if (handler != null) {
            handler.onPurchase();
        }
    }

    public void register() {
        if (handler != null) {
            handler.onRegister();
        }
    }

    public void start() {
        if (handler != null) {
            handler.onStart();
        }
    }

    /**
     * Calls the handler's init with report false; each handler decides what that does.
     */
    public void disable() {
        if (handler != null) {
            handler.init(false);
        }
    }

    public void stop() {
        if (handler != null) {
            handler.onStop();
        }
    }
}
