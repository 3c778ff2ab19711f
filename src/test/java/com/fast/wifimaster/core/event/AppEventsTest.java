package com.fast.wifimaster.core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fast.wifimaster.core.guide.ConfigManager;
import com.lib.common.base.BaseApplication;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.SharedPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppEventsTest {

    private final List<Integer> steps = new ArrayList<>();

    @Subscribe
    public void onEventMsg(EventMessage<Integer> message) {
        if (267 == message.getCode()) {
            steps.add(message.getData());
        }
    }

    @Test
    public void guideAsksForEachStepAndKeepsTheLastFinished() {
        EventBusHelper.register(this);
        ConfigManager guide = ConfigManager.getInstance();
        SharedPrefs prefs = SharedPrefs.getInstance("cleaner_cache");

        // a new user with the reward still open starts at the reward dialog
        guide.showGuide(true, 0);
        assertTrue(guide.isShowingGuide());
        for (int i = 0; i < 4; i++) {
            guide.dismissGuide();
            guide.resetGuide();
        }
        assertEquals(Arrays.asList(1, 2, 3, 4), steps);
        assertEquals(4, prefs.getInt("sp_key_new_user_guide_step", 1));
        guide.markGuideShown();
        assertFalse(guide.isShowingGuide());

        // the second-day guide resumes after its stored step
        steps.clear();
        guide.showGuide(false, 2);
        guide.dismissGuide();
        assertEquals(Arrays.asList(3), steps);
        assertEquals(3, prefs.getInt("sp_key_old_user_guide_step", 2));
        EventBusHelper.unregister(this);
    }
}
