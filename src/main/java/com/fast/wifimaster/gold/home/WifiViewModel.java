package com.fast.wifimaster.gold.home;

import android.app.Application;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.to.wifimanager.ConnectedWifi;
import com.to.wifimanager.OnWifiConnectListener;
import com.to.wifimanager.OnWifiDetailedStateListener;
import com.to.wifimanager.OnWifiScanListener;
import com.to.wifimanager.OnWifiStateListener;
import com.to.wifimanager.State;
import com.to.wifimanager.WifiController;
import com.to.wifimanager.WifiControllerFactory;

import java.util.List;

/**
 * Wi-Fi state, connected network, nearby networks and connection progress for the Wi-Fi screens.
 */
public class WifiViewModel extends AndroidViewModel implements OnWifiStateListener, OnWifiConnectListener,
        OnWifiDetailedStateListener, OnWifiScanListener {

    public final MutableLiveData<State> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<ConnectedWifi> connectedWifiLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ConnectedWifi>> wifiListLiveData = new MutableLiveData<>();
    public final MutableLiveData<NetworkInfo.DetailedState> connectionStateLiveData = new MutableLiveData<>();

    private final WifiController wifiController;

    public WifiViewModel(@NonNull Application application) {
        super(application);
        wifiController = WifiControllerFactory.create(application);
        wifiController.addListener((OnWifiStateListener) this);
        wifiController.addListener((OnWifiConnectListener) this);
        wifiController.addListener((OnWifiDetailedStateListener) this);
        wifiController.addListener((OnWifiScanListener) this);
    }

    @Override
    public void onWifiStateChanged(State state) {
        stateLiveData.setValue(state);
    }

    @Override
    public void onWifiConnectChanged(boolean isConnected) {
        connectedWifiLiveData.setValue(isConnected ? wifiController.getConnectedWifi() : null);
    }

    @Override
    public void onDetailedStateChanged(NetworkInfo.DetailedState detailedState) {
        connectionStateLiveData.setValue(detailedState);
    }

    @Override
    public void onWifiListUpdated(List<ConnectedWifi> connectedWifis) {
        wifiListLiveData.setValue(connectedWifis);
    }

    public ConnectedWifi getConnectedWifi() {
        return wifiController.getConnectedWifi();
    }

    /** Turns Wi-Fi on, or rejoins a saved network when it is on. */
    public void connect() {
        wifiController.open();
    }

    public boolean connect(ConnectedWifi wifi, String password) {
        return wifiController.connectWithKey(wifi, password);
    }

    public boolean connectWifi(ConnectedWifi wifi) {
        return wifiController.connect(wifi);
    }

    public boolean disconnectWifi(ConnectedWifi wifi) {
        return wifiController.disconnect(wifi);
    }

    public void startScan() {
        wifiController.refresh();
    }

    /** Reads the connected network again and scans. */
    public void refresh() {
        connectedWifiLiveData.setValue(wifiController.getConnectedWifi());
        wifiController.refresh();
    }

    @Override
    protected void onCleared() {
        wifiController.destroy();
    }
}
