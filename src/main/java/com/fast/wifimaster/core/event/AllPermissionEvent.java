package com.fast.wifimaster.core.event;

/**
 * Posted when every permission the app asks for has been granted.
 */
public class AllPermissionEvent {
}
