package com.to.wifimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WifiController over Android's WifiManager. The system's Wi-Fi broadcasts drive the listeners;
 * a listener also gets the present value when it is added.
 */
class WifiControllerImpl implements WifiController {

    private final Context context;
    private final WifiManager wifiManager;
    private final List<OnWifiStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<OnWifiConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private final List<OnWifiDetailedStateListener> detailedStateListeners = new CopyOnWriteArrayList<>();
    private final List<OnWifiScanListener> scanListeners = new CopyOnWriteArrayList<>();
    private WifiCallback callback;
    private WifiFilter filter;
    private WifiConfig config = new WifiConfig();
    private boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                State state = State.of(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
                for (OnWifiStateListener listener : stateListeners) {
                    listener.onWifiStateChanged(state);
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info == null) {
                    return;
                }
                for (OnWifiDetailedStateListener listener : detailedStateListeners) {
                    listener.onDetailedStateChanged(info.getDetailedState());
                }
                if (info.isConnected() != connected) {
                    connected = info.isConnected();
                    for (OnWifiConnectListener listener : connectListeners) {
                        listener.onWifiConnectChanged(connected);
                    }
                    // the list marks the connected network, so it changes with the connection
                    notifyScanListeners();
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                notifyScanListeners();
            }
        }
    };

    private void notifyScanListeners() {
        List<ConnectedWifi> list = scanList();
        for (OnWifiScanListener listener : scanListeners) {
            listener.onWifiListUpdated(list);
        }
    }

    WifiControllerImpl(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.connected = getConnectedWifi() != null;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void addListener(OnWifiStateListener listener) {
        stateListeners.add(listener);
        listener.onWifiStateChanged(State.of(wifiManager.getWifiState()));
    }

    @Override
    public void addListener(OnWifiConnectListener listener) {
        connectListeners.add(listener);
        listener.onWifiConnectChanged(connected);
    }

    @Override
    public void addListener(OnWifiDetailedStateListener listener) {
        detailedStateListeners.add(listener);
        listener.onDetailedStateChanged(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED);
    }

    @Override
    public void addListener(OnWifiScanListener listener) {
        scanListeners.add(listener);
        listener.onWifiListUpdated(scanList());
    }

    /** Turns Wi-Fi on; when it is on already, asks the system to rejoin a saved network. */
    @Override
    public void open() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        } else {
            wifiManager.reconnect();
        }
    }

    @Override
    public void destroy() {
        context.unregisterReceiver(receiver);
        stateListeners.clear();
        connectListeners.clear();
        detailedStateListeners.clear();
        scanListeners.clear();
    }

    /** Joins an open network, or a network whose configuration is saved already. */
    @Override
    public boolean connect(ConnectedWifi config) {
        if (findConfigured(config) != null) {
            return applyConfig(config);
        }
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = config.SSID();
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return join(config, configuration);
    }

    @Override
    public boolean connectWithKey(ConnectedWifi connectedWifi, String key) {
        WifiConfiguration configuration = new WifiConfiguration();
        WifiConfiguration saved = findConfigured(connectedWifi);
        configuration.networkId = saved == null ? -1 : saved.networkId;
        configuration.SSID = connectedWifi.SSID();
        if (connectedWifi instanceof Wifi && ((Wifi) connectedWifi).isWep()) {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepKeys[0] = "\"" + key + "\"";
            configuration.wepTxKeyIndex = 0;
        } else {
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.preSharedKey = "\"" + key + "\"";
        }
        return join(connectedWifi, configuration);
    }

    /** False when the network isn't the connected one, or when the system refuses. */
    @Override
    public boolean disconnect(ConnectedWifi connectedWifi) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1 || !connectedWifi.name().equals(WifiNameUtils.unquote(info.getSSID()))) {
            return false;
        }
        // Android 10+ refuses disconnect() to apps, but still lets one disable a network it saved
        boolean disabled = wifiManager.disableNetwork(info.getNetworkId());
        return wifiManager.disconnect() || disabled;
    }

    @Override
    public ConnectedWifi getConnectedWifi() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            return null;
        }
        String name = WifiNameUtils.unquote(info.getSSID());
        String capabilities = null;
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (name.equals(result.SSID)) {
                    capabilities = result.capabilities;
                    break;
                }
            }
        }
        return Wifi.from(info, capabilities);
    }

    /** Joins the network through its saved configuration; false when none is saved. */
    @Override
    public boolean applyConfig(ConnectedWifi config) {
        WifiConfiguration saved = findConfigured(config);
        return saved != null && enable(config, saved.networkId);
    }

    @Override
    public void refresh() {
        wifiManager.startScan();
    }

    @Override
    public void setCallback(WifiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setFilter(WifiFilter filter) {
        this.filter = filter;
    }

    @Override
    public void setConfig(WifiConfig config) {
        this.config = config;
    }

    private WifiConfiguration findConfigured(ConnectedWifi wifi) {
        List<WifiConfiguration> configured = wifiManager.getConfiguredNetworks();
        if (configured != null) {
            for (WifiConfiguration configuration : configured) {
                if (wifi.SSID().equals(configuration.SSID)) {
                    return configuration;
                }
            }
        }
        return null;
    }

    private boolean join(ConnectedWifi wifi, WifiConfiguration configuration) {
        int networkId = configuration.networkId == -1
                ? wifiManager.addNetwork(configuration)
                : wifiManager.updateNetwork(configuration);
        if (networkId == -1) {
            if (callback != null) {
                callback.onConnectResult(wifi, false);
            }
            return false;
        }
        return enable(wifi, networkId);
    }

    private boolean enable(ConnectedWifi wifi, int networkId) {
        boolean accepted = wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect();
        if (callback != null) {
            callback.onConnectResult(wifi, accepted);
        }
        return accepted;
    }

    /** The networks of the last scan, strongest first, one entry per name. */
    private List<ConnectedWifi> scanList() {
        List<ConnectedWifi> list = new ArrayList<>();
        List<ScanResult> results = wifiManager.isWifiEnabled() ? wifiManager.getScanResults() : null;
        if (results == null) {
            return list;
        }
        WifiInfo connection = wifiManager.getConnectionInfo();
        Map<String, ScanResult> strongest = new LinkedHashMap<>();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID) && !config.showHidden) {
                continue;
            }
            ScanResult known = strongest.get(result.SSID);
            if (known == null || known.level < result.level) {
                strongest.put(result.SSID, result);
            }
        }
        for (ScanResult result : strongest.values()) {
            Wifi wifi = Wifi.from(result, connection);
            if (filter == null || filter.accept(wifi)) {
                list.add(wifi);
            }
        }
        Collections.sort(list, (a, b) -> b.level() - a.level());
        return list;
    }
}
