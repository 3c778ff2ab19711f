package com.fast.wifimaster.view.fragment.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.TestState;
import com.fast.wifimaster.gold.home.WifiViewModel;
import com.fast.wifimaster.view.dialog.AlertDialogFragment;
import com.fast.wifimaster.view.dialog.WifiConnectDialog;
import com.lib.common.base.BaseApplication;
import com.to.base.config.FeatureSwitch;
import com.to.wifimanager.WifiNameUtils;
import com.to.withdraw.StandInRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The nearby list (on the main screen's WiFi tab), the detail page and the password dialog over
 * the device's WifiManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WifiScreensTest {

    @Rule
    public final StandInRule standIn = new StandInRule("wifi-user");

    private Application app;
    private MainScreen main;
    private WifiManager wifiManager;
    private FragmentActivity activity;

    private static ScanResult scan(String ssid, int level, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:0" + ssid.length();
        result.level = level;
        result.capabilities = capabilities;
        result.frequency = 2437;
        return result;
    }

    @After
    public void forgetApplication() throws Exception {
        if (main != null) {
            main.close();
        }
        TestState.forgetApplication();
    }

    @Before
    public void setUp() throws Exception {
        forgetApplication();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scan("Home", -60, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -80, "[ESS]")));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        FrameLayout list = new FrameLayout(activity);
        list.setId(LIST);
        content.addView(list);
        FrameLayout detail = new FrameLayout(activity);
        detail.setId(R.id.flFragmentDetail);
        content.addView(detail);
        activity.setContentView(content);
    }

    private static final int LIST = 1;

    private Fragment show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(LIST, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The main screen as the start opens it, turned to its WiFi tab; returns the tab's nearby list. */
    private WifiListFragment wifiTab() {
        MainScreen.forgetStaticState();
        FeatureSwitch.init();
        main = new MainScreen();
        activity = main.controller.get();
        click(((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(1));
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof WifiMainFragment) {
                return (WifiListFragment) page.getChildFragmentManager().findFragmentById(R.id.wifi_list_fragment);
            }
        }
        throw new AssertionError("no WiFi tab");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ClickGuard outlives a test while the clock starts again: clicks keep moving forward. */
    private static long clickAt;

    private void click(View view) {
        clickAt = Math.max(clickAt, SystemClock.elapsedRealtime()) + 1000;
        ShadowSystemClock.advanceBy(Duration.ofMillis(clickAt - SystemClock.elapsedRealtime()));
        view.performClick();
        idle();
    }

    private List<String> rows(RecyclerView list, int id) {
        List<String> names = new ArrayList<>();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(id == R.id.tv_wifi_name ? ((TextView) row.findViewById(id)).getText().toString()
                    : String.valueOf(row.findViewById(id).getVisibility() == View.VISIBLE));
        }
        return names;
    }

    private void systemSays(NetworkInfo.DetailedState state, boolean connected) {
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(state, 1, 0, true, connected));
        app.sendBroadcast(intent);
        idle();
    }

    private Fragment detailPage() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentDetail);
    }

    @Test
    public void nearbyListShowsTheScanAndScanAgainRefreshesIt() {
        WifiListFragment fragment = wifiTab();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_wifi_list);
        assertEquals(Arrays.asList("Home", "Cafe"), rows(list, R.id.tv_wifi_name));
        assertEquals(Arrays.asList("true", "false"), rows(list, R.id.iv_wifi_lock));

        shadowOf(wifiManager).setScanResults(Arrays.asList(scan("Home", -60, "[WPA2-PSK-CCMP][ESS]"),
                scan("Office", -50, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -80, "[ESS]")));
        click(fragment.getView().findViewById(R.id.tv_button));
        assertEquals(Arrays.asList("Office", "Home", "Cafe"), rows(list, R.id.tv_wifi_name));
    }

    /** Taps a row of the nearby list; returns the detail page's button. */
    private TextView openDetail(int row) {
        RecyclerView list = wifiTab().getView().findViewById(R.id.rv_wifi_list);
        rows(list, R.id.tv_wifi_name);
        click(list.getChildAt(row));
        return ((WifiDetailFragment) detailPage()).getView().findViewById(R.id.btn_operate);
    }

    @Test
    public void openNetworkConnectsFromTheDetailPageWhichClosesOnSuccess() {
        TextView operate = openDetail(1);
        assertEquals(app.getString(R.string.text_connect), operate.getText().toString());

        click(operate);
        assertEquals("Cafe", WifiNameUtils.getWifiName(app));
        assertEquals("连接中...", operate.getText().toString());
        assertFalse(operate.isEnabled());
        systemSays(NetworkInfo.DetailedState.CONNECTING, false);
        systemSays(NetworkInfo.DetailedState.CONNECTED, true);
        assertNull(detailPage());
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedNetworkAsksForThePasswordAndTheDetailPageTimesOut() {
        TextView operate = openDetail(0);
        click(operate);

        WifiConnectDialog dialog = (WifiConnectDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WifiConnectDialog).findFirst().get();
        View dialogView = dialog.getDialog().findViewById(R.id.mEtWifiPw).getRootView();
        assertEquals("Home", ((TextView) dialogView.findViewById(R.id.mTvWifiName)).getText().toString());
        ((EditText) dialogView.findViewById(R.id.mEtWifiPw)).setText("secret");
        click(dialogView.findViewById(R.id.btnConfirm));

        assertEquals("Home", WifiNameUtils.getWifiName(app));
        WifiConfiguration saved = shadowOf(wifiManager).getWifiConfiguration(
                shadowOf(wifiManager).getLastEnabledNetwork().first);
        assertEquals("\"secret\"", saved.preSharedKey);
        assertTrue(saved.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertFalse(operate.isEnabled());
        // no word from the system: the page gives up after its timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(detailPage());
        assertEquals("当前路由器有误，连接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disconnectRefusedBySystemOffersTheWifiPicker() {
        WifiInfo info = wifiManager.getConnectionInfo();
        ShadowWifiInfo shadowInfo = Shadow.extract(info);
        shadowInfo.setSSID("Home");
        shadowInfo.setNetworkId(7);
        shadowOf(wifiManager).setConnectionInfo(info);
        show(new WifiListFragment());

        WifiDetailFragment detail = new WifiDetailFragment();
        Bundle args = new Bundle();
        // the status card opens the page with the connected network
        args.putSerializable("wifi", (Serializable) new ViewModelProvider(activity).get(WifiViewModel.class).getConnectedWifi());
        detail.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.flFragmentDetail, detail)
                .addToBackStack(null).commit();
        idle();
        TextView operate = detail.getView().findViewById(R.id.btn_operate);
        assertEquals(app.getString(R.string.text_disconnect), operate.getText().toString());

        click(operate);
        AlertDialogFragment alert = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertDialogFragment).findFirst().get();
        View alertView = alert.getDialog().findViewById(R.id.tv_positive).getRootView();
        assertEquals(app.getString(R.string.btn_open_settings),
                ((TextView) alertView.findViewById(R.id.tv_positive)).getText().toString());
        click(alertView.findViewById(R.id.tv_positive));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", picker.getAction());
        assertNull(detailPage());
    }

    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void statusCardShowsTheNetworkAndItsButtonsOpenTheirTargets() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WifiInfo info = wifiManager.getConnectionInfo();
        ShadowWifiInfo shadowInfo = Shadow.extract(info);
        shadowInfo.setSSID("Home");
        shadowInfo.setNetworkId(7);
        shadowInfo.setRssi(-60);
        shadowOf(wifiManager).setConnectionInfo(info);
        View card = show(new WifiStatusFragment()).getView();
        assertEquals(app.getString(R.string.dashboard_connected), ((TextView) card.findViewById(R.id.tv_status_title)).getText().toString());
        assertEquals("Home", ((TextView) card.findViewById(R.id.tv_status_subtitle)).getText().toString());
        assertEquals("88%", ((TextView) card.findViewById(R.id.tv_strength_title)).getText().toString());

        click(card.findViewById(R.id.btn_speedup_or_open));
        assertEquals(".view.activity.WifiOptimizeActivity", started());
        click(card.findViewById(R.id.lay_network_status));
        assertEquals(".view.activity.WifiSpeedTestActivity", started());
        click(card.findViewById(R.id.lay_speed_status));
        assertEquals(".view.activity.WifiAntiRubNetActivity", started());
        click(card.findViewById(R.id.lay_wifi_info));
        assertTrue(detailPage() instanceof WifiDetailFragment);

        // Wi-Fi goes off: the card says so and its button turns it on
        wifiManager.setWifiEnabled(false);
        Intent off = new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION);
        off.putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
        app.sendBroadcast(off);
        idle();
        TextView button = card.findViewById(R.id.btn_speedup_or_open);
        assertEquals(app.getString(R.string.dashboard_wifi_disable), ((TextView) card.findViewById(R.id.tv_status_title)).getText().toString());
        assertEquals(app.getString(R.string.dashboard_enable_wifi), button.getText().toString());
        click(button);
        assertTrue(wifiManager.isWifiEnabled());
    }
}
