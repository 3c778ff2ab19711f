package com.to.tosdk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.to.base.config.FeatureSwitch;
import com.to.tosdk.activity.InternalSplashAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdHelperTest {

    /** Back from Home, the next page started is covered by the warm-start splash, which closes after its ad. */
    @Test
    public void returnFromHomeShowsWarmSplash() {
        Application app = RuntimeEnvironment.getApplication();
        SplashAdHelper.init(app);
        FeatureSwitch.config.splashEnabled = true;

        FragmentActivity before = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNull(shadowOf(before).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity back = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent splash = shadowOf(back).getNextStartedActivity();
        assertEquals(InternalSplashAdActivity.class.getName(), splash.getComponent().getClassName());

        InternalSplashAdActivity splashPage = Robolectric.buildActivity(InternalSplashAdActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splashPage.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splashPage.isFinishing());
    }
}
