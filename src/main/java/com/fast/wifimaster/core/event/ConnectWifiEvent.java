package com.fast.wifimaster.core.event;

/**
 * Posted when a Wi-Fi connection was started from the password dialog.
 */
public class ConnectWifiEvent {
}
