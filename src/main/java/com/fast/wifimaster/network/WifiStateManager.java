/*
 * Keeps the latest Wi-Fi state and connected network reported by the WifiController and mirrors
 * them in the app notification through NotificationFactory. The singleton registers itself as the
 * controller's listener when it is first built, so nothing is tracked until getInstance has been
 * called once. The getters return whatever the last callback stored, which is null before any
 * callback has arrived.
 */
package com.fast.wifimaster.network;

import android.net.NetworkInfo;

import com.fast.wifimaster.notification.NotificationFactory;
import com.lib.common.base.BaseApplication;
import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.OnWifiConnectListener;
import com.to.wifimanager.OnWifiDetailedStateListener;
import com.to.wifimanager.OnWifiScanListener;
import com.to.wifimanager.OnWifiStateListener;
import com.to.wifimanager.State;
import com.to.wifimanager.WifiController;
import com.to.wifimanager.WifiControllerFactory;

import java.util.List;

public class WifiStateManager implements OnWifiConnectListener, OnWifiStateListener, OnWifiDetailedStateListener, OnWifiScanListener {

    private static volatile WifiStateManager instance;

    private WifiController wifiManager;

    private State state;

    private ConnectedWifi currentInfo;

    private WifiStateManager() {
        this.wifiManager = WifiControllerFactory.create(BaseApplication.getInstance());
        // Each cast picks the addListener overload for one of the listener types this class
        // implements.
        this.wifiManager.addListener((OnWifiConnectListener) this);
        this.wifiManager.addListener((OnWifiStateListener) this);
        this.wifiManager.addListener((OnWifiDetailedStateListener) this);
        this.wifiManager.addListener((OnWifiScanListener) this);

    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static WifiStateManager getInstance() {
        if (instance == null) {
            synchronized (WifiStateManager.class) {
                if (instance == null) {
                    instance = new WifiStateManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onWifiConnectChanged(boolean isConnected) {
        if (isConnected) {
            currentInfo = wifiManager.getConnectedWifi();
        } else {
            currentInfo = null;
        }
        // Uses the last stored state, which is still null if no state change has arrived yet.
        NotificationFactory.updateNotification(state,currentInfo);
    }

    public State getState() {
        return state;
    }

    @Override
    public void onWifiStateChanged(State state) {
        this.state = state;
        // Every state is stored, but the notification is refreshed only for DISABLED and ENABLED;
        // any other state just replaces the field.
        if(this.state == State.DISABLED || this.state == State.ENABLED){
            NotificationFactory.updateNotification(this.state,currentInfo);
        }
    }

    public ConnectedWifi getCurrentInfo() {
        return currentInfo;
    }

    /**
     * These events are registered for but trigger no action, and the same holds for scan results
     * below.
     */
    @Override
    public void onDetailedStateChanged(NetworkInfo.DetailedState detailedState) {

    }

    @Override
    public void onWifiListUpdated(List<ConnectedWifi> connectedWifis) {

    }
}
