package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.view.activity.PermissionActivity;
import com.fast.wifimaster.view.activity.SettingsActivity;
import com.lib.common.base.BaseApplication;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HeadEntriesTest {

    @Rule
    public final StandInRule standIn = new StandInRule("head-user");

    @Before
    public void freshViewModels() throws Exception {
        TestState.forgetApplication();
    }

    @After
    public void closeHosts() {
        HomeHost.closeAll();
    }

    /** The home header's settings icon opens Settings, its permission icon the permission guide. */
    @Test
    public void headerOpensSettingsAndPermissionGuide() {
        HomeHost host = HomeHost.open().add(new FastWifiHeadFragment());

        CheckInTest.tap(host.findViewById(R.id.iv_setting));
        assertEquals(SettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        CheckInTest.tap(host.findViewById(R.id.iv_permissions));
        assertEquals(PermissionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
