package com.to.base.runtime;

import com.to.tosdk.ToSdkConfig;

/**
 * Holds the configuration the SDK was started with.
 */
public class AppConfig {

    private static ToSdkConfig config;

    public static void setConfig(ToSdkConfig sdkConfig) {
        config = sdkConfig;
    }
}
