package com.to.base.wechat;

/**
 * The WeChat app id and app secret, filled from the backend's app config.
 */
public class WxConfig {

    public static String appId;
    public static String appKey;
}
