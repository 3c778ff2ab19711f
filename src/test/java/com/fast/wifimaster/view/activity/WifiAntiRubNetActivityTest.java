package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.gold.home.AntiRubViewModelTest;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WifiAntiRubNetActivityTest {

    @Test
    public void scanResultCountsTheLoopbackDevicesAndItsLinkOpensTheList() throws Exception {
        TestState.forgetApplication();
        AntiRubViewModelTest.connectToLoopback(0xF8FFFFFF); // 127.0.0.1 to .6
        Activity launcher = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WifiAntiRubNetActivity.launch(launcher);
        WifiAntiRubNetActivity page = Robolectric.buildActivity(WifiAntiRubNetActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();

        StandInRule.await(() -> page.findViewById(R.id.tvTitle) != null);
        TextView title = page.findViewById(R.id.tvTitle);
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("Home"));
        String content = ((TextView) page.findViewById(R.id.tvSubtitle)).getText().toString();
        assertEquals(page.getString(R.string.scan_complete_gateway_content, 6).replaceAll("<[^>]*>", ""), content);

        Spanned text = (Spanned) title.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(title);
        StandInRule.await(() -> page.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 6);
    }
}
