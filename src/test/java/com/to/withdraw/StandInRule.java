package com.to.withdraw;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.to.base.ActivityTracker;
import com.to.base.account.AccountManager;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.UserInfoResponse;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * Runs the backend stand-in on a free loopback port for one test and points the client at it,
 * with the given user signed in to the SDK (not yet to WeChat).
 */
public class StandInRule extends ExternalResource {

    public final BackendServer server = new BackendServer();
    private final String userId;

    public StandInRule(String userId) {
        this.userId = userId;
    }

    @Override
    protected void before() throws Exception {
        int port = server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        ActivityTracker.getInstance().init(app);
        app.getSharedPreferences("sp_name_debug", Context.MODE_PRIVATE).edit()
                .putString("sp_key_debug_server_url", "http://127.0.0.1:" + port + "/").commit();
        UserIdStore.init("standin-app", 1, "test");
        UserIdStore.saveUserId(userId);
        AccountManager.getInstance().init("standin-app");
        AccountManager.getInstance().updateUserInfo(UserInfoResponse.parse("{\"userId\":\"" + userId + "\"}"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
