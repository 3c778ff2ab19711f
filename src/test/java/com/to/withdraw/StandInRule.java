package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.app.Application;
import android.content.Context;

import com.to.base.ActivityTracker;
import com.to.base.account.AccountManager;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.UserInfoResponse;

import androidx.appcompat.app.AppCompatActivity;

import com.to.withdraw.helper.WithdrawHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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

    /** Gives the user coins on the backend. */
    public static void claimCoins(int coins) {
        call(callback -> UserIdStore.claimCoins("standin-app", "", String.valueOf(coins), callback));
    }

    /** Binds a WeChat account to the user on the backend, as the WeChat login ends. */
    public static void bindWeChat() {
        call(callback -> UserIdStore.bindWxAccount(UserIdStore.getAppUserId(), "0", "", "Tester",
                "standin-open-id", "standin-union-id", 1, callback));
    }

    /** Makes a backend call and waits for its answer, which must be a success. */
    private static void call(Consumer<RequestCallback<String>> request) {
        final boolean[] done = {false};
        request.accept(new RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                done[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        await(() -> done[0]);
    }

    /** Starts the withdraw SDK as the app does, with the app's statement layout, and waits for its configs. */
    public static void initWithdraw() {
        WithdrawManager.getInstance().init("金币", -1, null, null, R.layout.dialog_app_statement, 10000);
        await(() -> WithdrawHelper.config != null && WithdrawHelper.redPacketConfig != null);
    }

    /** An app page to start the withdraw pages from. */
    public static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The next page started, checked to be of the given class, created and shown. */
    public static <T extends Activity> T nextPage(Class<T> page) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Runs the main looper, its clock 50 ms on each turn, until the condition holds (20 s at most);
     * each turn leaves background threads (backend calls, scans) 5 ms to answer.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
