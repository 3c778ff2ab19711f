package com.lib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import com.lib.common.base.BaseApplication;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.ClickGuard;
import com.lib.common.utils.SharedPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The rules of com.lib.common that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonLibTest {

    @Test
    public void clickGuardDropsTapsWithinHalfASecondOfTheLastAllowedOne() {
        ClickGuard guard = ClickGuard.getInstance();
        assertTrue(guard.isAllowed());
        SystemClock.sleep(499);
        assertFalse(guard.isAllowed());
        SystemClock.sleep(1);
        assertTrue(guard.isAllowed());
    }

    @Test
    public void sharedPrefsReadAndWriteTheNamedPreferencesFile() {
        SharedPrefs prefs = SharedPrefs.getInstance("cleaner_cache");
        assertEquals(0, prefs.getInt("sp_key_new_user_guide_date"));
        assertEquals(7L, prefs.getLong("sp_key_acc_last_time", 7L));
        prefs.putInt("sp_key_new_user_guide_step", 3);
        prefs.putLong("sp_key_acc_last_time", 1234L);
        prefs.putBoolean("sp_key_has_auto_start_acc", true);

        SharedPrefs again = SharedPrefs.getInstance("cleaner_cache");
        assertEquals(3, again.getInt("sp_key_new_user_guide_step", 1));
        assertEquals(1234L, again.getLong("sp_key_acc_last_time", 0L));
        assertTrue(BaseApplication.getInstance().getSharedPreferences("cleaner_cache", Context.MODE_PRIVATE)
                .getBoolean("sp_key_has_auto_start_acc", false));
    }

    public static class Subscriber {
        final List<EventMessage<Boolean>> received = new ArrayList<>();

        @Subscribe
        public void onEventMsg(EventMessage<Boolean> message) {
            received.add(message);
        }
    }

    @Test
    public void eventBusHelperDeliversAnEventMessageToARegisteredSubscriberOnly() {
        Subscriber subscriber = new Subscriber();
        EventBusHelper.register(subscriber);
        EventBusHelper.register(subscriber);
        EventBusHelper.post(new EventMessage<>(268, true));
        EventBusHelper.unregister(subscriber);
        EventBusHelper.post(new EventMessage<>(268, false));

        assertEquals(1, subscriber.received.size());
        assertEquals(268, subscriber.received.get(0).getCode());
        assertEquals(Boolean.TRUE, subscriber.received.get(0).getData());
    }
}
