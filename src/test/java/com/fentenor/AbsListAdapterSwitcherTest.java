package com.fentenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbsListAdapterSwitcherTest {

    @Test
    public void listAdapterIsReplacedByAGeneratedSubclassThatRendersItsRows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdhocTracker.sAdhocContext = activity.getApplicationContext();
        ActivityTracker.getInstance().setActiveActivity(activity);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        activity.setContentView(list);
        ViewTracker tracker = new ViewTracker();
        tracker.setRenderBeans(RenderInfo.parse("android.app.Activity", new JSONObject("{\"android.app.Activity\":"
                + "{\"changes\":[{\"key\":\"row\",\"properties\":[{\"name\":\"text\",\"value\":\"B!\"}],\"path\":["
                + "{\"key\":\"android.app.Activity\"},{\"root\":true},{\"class\":\"android.widget.ListView\"},"
                + "{\"class\":\"android.widget.TextView\",\"list_item\":true,\"item_position\":1,\"depth\":0,"
                + "\"value\":\"{\\\"text\\\":\\\"b\\\"}\"}]}]}}")));

        AbsListAdapterSwitcher.swizzleListViewAdapter(activity, list, tracker);

        assertTrue(list.getAdapter().getClass().getName().contains("AdhocDC"));
        assertTrue(list.getAdapter() instanceof ArrayAdapter);
        assertEquals("a", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("B!", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }
}
