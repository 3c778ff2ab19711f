package com.fast.wifimaster.core.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.guide.ConfigManager;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.view.dialog.WifiConnectDialog;
import com.fast.wifimaster.view.fragment.wifi.WifiDetailFragment;
import com.lib.common.base.BaseApplication;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.SharedPrefs;
import com.to.wifimanager.ConnectedWifi;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

    @Before
    public void setUp() throws Exception {
        com.fast.wifimaster.TestState.forgetApplication();
        com.fast.wifimaster.TestState.forgetLastClick();
    }

    @Test
    public void connectFromThePasswordDialogReachesTheDetailScreen() throws ReflectiveOperationException {
        // AndroidViewModelFactory keeps the Application of the test that first used it in a static.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        ScanResult home = new ScanResult();
        home.SSID = "Home";
        home.BSSID = "aa:aa:aa:aa:aa:01";
        home.level = -60;
        home.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifiManager).setScanResults(Collections.singletonList(home));

        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        WifiViewModel viewModel = new ViewModelProvider(activity).get(WifiViewModel.class);
        viewModel.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectedWifi wifi = viewModel.wifiListLiveData.getValue().get(0);

        Fragment detail = new WifiDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("wifi", (java.io.Serializable) wifi);
        detail.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        TextView operate = detail.getView().findViewById(R.id.btn_operate);
        operate.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WifiConnectDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WifiConnectDialog) {
                dialog = (WifiConnectDialog) f;
            }
        }
        ((EditText) dialog.getView().findViewById(R.id.mEtWifiPw)).setText("secret");
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("连接中...", operate.getText().toString());
        assertFalse(operate.isEnabled());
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
