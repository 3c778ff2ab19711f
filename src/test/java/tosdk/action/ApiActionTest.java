package tosdk.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.to.base.network2.RequestCallback;
import com.to.base.network2.RequestParams;
import com.to.base.network2.UserIdStore;
import com.to.withdraw.StandInRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApiActionTest {

    @Rule
    public final StandInRule standIn = new StandInRule("user-1");

    /** The app's attribution (action id 1) sends purchase and register to the backend. */
    @Test
    public void purchaseAndRegisterReachBackend() throws Exception {
        ActionManager.getInstance().init(ActionConfig.Builder.newBuilder().setActionType(1).setChannel("test").build());
        ActionManager.getInstance().purchase();
        ActionManager.getInstance().register();

        // Each probe is one more event; the count reaches probes + 2 once both actions have arrived.
        int probes = 0;
        int count = 0;
        long end = System.currentTimeMillis() + 10000;
        while (count != probes + 2 && System.currentTimeMillis() < end) {
            probes++;
            count = probe();
        }
        assertEquals(probes + 2, count);
    }

    private static int probe() throws Exception {
        final String[] answer = new String[1];
        UserIdStore.report("user-1", new RequestParams.Builder().setEventId("probe").build(), new RequestCallback<String>() {
            public void onSuccess(int code, String data) { answer[0] = data; }
            public void onFailure(int code, String msg) { answer[0] = "{}"; }
        });
        long end = System.currentTimeMillis() + 5000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("no answer", answer[0] != null);
        return new JSONObject(answer[0]).optInt("count");
    }
}
