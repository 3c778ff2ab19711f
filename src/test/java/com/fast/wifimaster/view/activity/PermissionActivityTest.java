package com.fast.wifimaster.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.provider.Settings;
import android.widget.TextView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.event.AllPermissionEvent;
import com.fast.wifimaster.view.widget.permission.FreePermissionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private static final String[] RUNTIME = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();
    private int allPermissionEvents;

    @Before
    public void declareRuntimePermissions() {
        for (String name : RUNTIME) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
        }
    }

    /** The guide lists each runtime permission with its state; a row's action opens the app's settings. */
    @Test
    public void listsPermissionsWithStateAndOpensSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = Robolectric.setupActivity(Activity.class);
        PermissionActivity.launch(home);
        PermissionActivity guide = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        FreePermissionView free = guide.findViewById(R.id.free);
        assertEquals(3, free.getChildCount());
        TextView located = free.getChildAt(0).findViewById(R.id.tv_action);
        assertEquals("已开启", located.getText().toString());
        // Two permissions and the live wallpaper are still off.
        assertEquals("还有3项权限未开启", ((TextView) guide.findViewById(R.id.tvTips)).getText().toString());

        free.getChildAt(1).findViewById(R.id.tv_action).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());
    }

    /** Back from the settings with every permission on, the home is told (AllPermissionEvent). */
    @Test
    public void allGrantedOnReturnPostsTheEvent() {
        EventBus.getDefault().register(this);
        try {
            ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
            assertEquals(0, allPermissionEvents);
            shadowOf(app).grantPermissions(RUNTIME);
            controller.pause().resume();
            assertEquals(1, allPermissionEvents);
            TextView action = controller.get().<FreePermissionView>findViewById(R.id.free).getChildAt(2).findViewById(R.id.tv_action);
            assertFalse(action.isEnabled());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onAllPermission(AllPermissionEvent event) {
        allPermissionEvents++;
    }
}
