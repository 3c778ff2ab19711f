package com.fast.wifimaster.function.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.to.base.ActivityTracker;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.UserIdStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;

import standin.backend.BackendServer;

/**
 * AppGoldApi's calls through the network2 client against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGoldApiTest {

    private final BackendServer server = new BackendServer();

    @Before
    public void pointClientAtStandIn() throws Exception {
        int port = server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        ActivityTracker.getInstance().init(app);
        app.getSharedPreferences("sp_name_debug", Context.MODE_PRIVATE).edit()
                .putString("sp_key_debug_server_url", "http://127.0.0.1:" + port + "/").commit();
        UserIdStore.init("standin-app", 1, "test");
        UserIdStore.saveUserId(UUID.randomUUID().toString());
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void addedGoldIsReadBackThroughCumulativeRecord() {
        Result added = new Result();
        AppGoldApi.addGold(50, 102, 0, added);
        AppGoldBean bean = AppGoldBean.fromJson(added.await());
        assertEquals(50, bean.getGoldValue());
        assertSame(Looper.getMainLooper(), added.looper);

        Result list = new Result();
        AppGoldApi.getCumulativeGoldRecord(102, list);
        AppGoldList records = AppGoldList.fromJson(list.await());
        assertEquals(1, records.list.size());
        assertEquals(bean.getId(), records.list.get(0).getId());
        assertEquals(50, records.list.get(0).getGoldValue());
    }

    @Test
    public void serverErrorCodeReachesOnFailure() {
        Result result = new Result();
        AppGoldApi.addGold(50, 999, 0, result);
        result.await();
        assertEquals(1004001, result.failureCode);
        assertNotNull(result.message);
    }

    @Test
    public void checkInMarksTodayOnceOnly() {
        Result config = new Result();
        AppGoldApi.getCheckInConfig(config);
        CheckInConfig.CheckInDay first = CheckInConfig.fromJson(config.await()).getFirstUnclaimedDay();
        assertEquals(1, first.getDay());

        Result checkIn = new Result();
        AppGoldApi.doCheckIn(first.getBaseCheckInId(), first.getId(), checkIn);
        assertTrue(CheckInConfig.CheckInDay.fromJson(checkIn.await()).isDone());

        Result after = new Result();
        AppGoldApi.getCheckInConfig(after);
        CheckInConfig today = CheckInConfig.fromJson(after.await());
        assertTrue(today.isCheckedInToday());
        assertEquals(2, today.getFirstUnclaimedDay().getDay());

        Result again = new Result();
        AppGoldApi.doCheckIn(first.getBaseCheckInId(), today.getFirstUnclaimedDay().getId(), again);
        again.await();
        assertEquals(1005002, again.failureCode);
    }

    /** Records one answer; await runs the main looper until it has come. */
    private static class Result implements RequestCallback<String> {
        String data;
        String message;
        int failureCode;
        Looper looper;
        boolean done;

        @Override
        public void onSuccess(int code, String data) {
            this.data = data;
            finish();
        }

        @Override
        public void onFailure(int code, String msg) {
            this.failureCode = code;
            this.message = msg;
            finish();
        }

        private void finish() {
            looper = Looper.myLooper();
            done = true;
        }

        String await() {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.yield();
            }
            assertTrue("no answer", done);
            return data;
        }
    }
}
