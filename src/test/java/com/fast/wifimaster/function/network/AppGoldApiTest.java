package com.fast.wifimaster.function.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.to.base.network2.RequestCallback;
import com.to.withdraw.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/**
 * AppGoldApi's calls through the network2 client against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGoldApiTest {

    @Rule
    public final StandInRule standIn = new StandInRule(UUID.randomUUID().toString());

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
            StandInRule.await(() -> done);
            return data;
        }
    }
}
