package tosdk.action;

import com.to.base.common.TLog;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;

/**
 * API归因：注册、付费事件交给服务端，由服务端回传给投放平台
 */
public class ApiAction extends BaseAction {

    public ApiAction(ActionConfig actionConfig) {
        super(actionConfig);
    }

    @Override
    public void init(boolean report) {
        initialized = true;
        if (report) {
            notifyResult(true, "");
        }
    }

    @Override
    public void onPurchase() {
        send("action_purchase");
    }

    @Override
    public void onRegister() {
        send("action_register");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    private void send(final String eventId) {
        if (!initialized) {
            return;
        }
        RequestParams event = new RequestParams.Builder()
                .setEventId(eventId)
                .setDetail(config.channel)
                .build();
        UserIdStore.report(UserIdStore.getAppUserId(), event, new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                TLog.log("ToSdk", "TO_ACTION", "ACTION_API", eventId, "sent");
            }

            @Override
            public void onFailure(int code, String msg) {
                TLog.log("ToSdk", "TO_ACTION", "ACTION_API", eventId, code, msg);
            }
        });
    }
}
