package com.lib.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.lib.common.base.BaseApplication;
import com.lib.common.utils.ClickGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rule of com.lib.common that the app's taps rest on. */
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
}
