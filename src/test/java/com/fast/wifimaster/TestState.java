package com.fast.wifimaster;

import androidx.lifecycle.ViewModelProvider;

import com.lib.common.utils.ClickGuard;

import java.lang.reflect.Field;

/** Static state that one test would leave to the tests after it in the same sandbox. */
public final class TestState {
    private TestState() {
    }

    /** lifecycle's AndroidViewModelFactory keeps the first test's Application. */
    public static void forgetApplication() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** ClickGuard's last click may lie ahead of the next test's reset clock. */
    public static void forgetLastClick() throws Exception {
        Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(ClickGuard.getInstance(), 0);
    }
}
