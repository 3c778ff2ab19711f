package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {

    /** Settings → About → each of the two pages, loaded from the app's assets. */
    @Test
    public void settingsOpenAboutWhichOpensBothPages() throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        SettingsActivity.launch(home);
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();

        RecyclerView list = settings.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent aboutIntent = shadowOf(settings).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, aboutIntent).setup().get();
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());

        RecyclerView menu = about.findViewById(R.id.recycler_view);
        String[] pages = {"user_agreement", "privacy_policy"};
        for (int i = 0; i < pages.length; i++) {
            menu.getChildAt(i).performClick();
            Intent pageIntent = shadowOf(about).getNextStartedActivity();
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, pageIntent).setup().get();
            String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + pages[i] + ".html", url);
            try (InputStream in = page.getAssets().open(pages[i] + ".html")) {
                assertTrue(in.read() > 0);
            }
        }
    }
}
