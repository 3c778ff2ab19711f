package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.lib.common.base.BaseApplication;
import com.lib.common.utils.FileSizeFormatter;
import com.to.withdraw.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shared result page: its texts, then the full-screen native ad on the way out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonCleanResultActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule("result-user");

    @Test
    public void showsTheCleanedSizeAndLeavesThroughTheFullScreenAd() {
        Activity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonCleanResultActivity.start(launcher, 2048, AdScene.NATIVE_CLEAN_RUBBISH.getAdSceneDesc());
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // turning the phone recreates the page, which keeps one result
        CommonCleanResultActivity page = Robolectric.buildActivity(CommonCleanResultActivity.class, intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.getSupportFragmentManager().getFragments().size());

        assertEquals(page.getString(R.string.app_name), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        String content = ((TextView) page.findViewById(R.id.tvSubtitle)).getText().toString();
        assertTrue(content, content.contains(FileSizeFormatter.format(2048)));

        // leaving opens the full-screen ad page, which shows the native ad
        page.finish();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NativeAdWithFullScreenActivity.class.getName(), next.getComponent().getClassName());
        tosdk.ad.AdManager.getInstance().start();
        Activity adPage = Robolectric.buildActivity(NativeAdWithFullScreenActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adPage.<ViewGroup>findViewById(R.id.flAdContainer).getChildCount());
    }
}
