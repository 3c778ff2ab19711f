package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.fast.wifimaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeGuideActivityTest {

    /** The guide names this app as the row to find and switch on; a tap closes it. */
    @Test
    public void showsTheGuideForThisAppAndClosesOnTap() {
        Activity home = Robolectric.setupActivity(Activity.class);
        FreeGuideActivity.start(home);
        FreeGuideActivity guide = Robolectric.buildActivity(FreeGuideActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        String appName = guide.getString(R.string.app_name);
        assertEquals("在列表中找到【" + appName + "】", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(appName, ((TextView) guide.findViewById(R.id.tv_name)).getText().toString());
        guide.findViewById(R.id.root).performClick();
        assertTrue(guide.isFinishing());
    }
}
