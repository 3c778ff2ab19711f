/*
 * Carries every setting the SDK's startup reads: the app key, server and log flags, action and
 * extra key/value pairs, withdraw display values, ad and analytics keys, a fallback channel and a
 * prefetch key. Callers fill a ToSdkConfigBuilder and call build, which copies each builder field
 * into a new ToSdkConfig. The fields stay public and mutable afterwards.
 */
package com.to.tosdk;

import androidx.annotation.DrawableRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Main SDK config - built via ToSdkConfigBuilder.
public class ToSdkConfig {
    /**
     * The empty default is replaced by the builder's value, which is null when setAppKey was never
     * called; ToSdkEntry.init rejects both null and empty.
     */
    public String appKey = "";
    public String actionKey;
    public int actionId;
    public boolean logEnabled;
    /**
     * AppInitializer maps true to server type 1 and false to 3 unless a debug server type is
     * stored.
     */
    public boolean serverTypeFlag;
    public String extraKeyOne;
    public String extraValueOne;
    public String extraKeyTwo;
    public String extraValueTwo;
    public String extraKeyThree;
    public String extraValueThree;
    public String extraConfigOne;
    @DrawableRes
    public int withdrawIconRes = -1;
    public String withdrawTitle;
    /**
     * Defaults to true in both classes; when it is false, AppInitializer skips SplashAdHelper.init
     * but still runs the feature-switch splash flow.
     */
    public boolean splashEnabled = true;
    public String withdrawChannelId;
    public String withdrawUserId;
    public int withdrawLayoutRes;
    public float withdrawCoinRate;
    public String toponAppId;
    public String toponAppKey;
    public String umengAppKey;
    /**
     * Used only when no debug channel is stored; a non-empty value becomes the channel override
     * ahead of resolution.
     */
    public String fallbackChannel;
    public String prefetchKey;

    /**
     * Source retention keeps this annotation on setActionId's parameter at compile time only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }

    public static class ToSdkConfigBuilder {

        private String appKey;
        private String actionKey;
        private String extraKeyOne;
        private String extraValueOne;
        private String extraKeyTwo;
        private String extraValueTwo;
        private String extraKeyThree;
        private String extraValueThree;
        private int actionId;
        private String extraConfigOne;
        private boolean logEnabled;
        private boolean splashEnabled = true;
        private String withdrawTitle;
        @DrawableRes
        private int withdrawIconRes = -1;
        private boolean serverTypeFlag;
        private String withdrawChannelId;
        private String withdrawUserId;
        private String prefetchKey;
        private int withdrawLayoutRes;
        /**
         * The builder starts at 10000 while the config field starts at 0, so a built config
         * carries 10000 and a config made with new ToSdkConfig() keeps 0.
         */
        private float withdrawCoinRate = 10000;
        public String toponAppId;
        public String toponAppKey;
        public String umengAppKey;
        private String fallbackChannel;

        public ToSdkConfigBuilder setAppKey(String key) {
            this.appKey = key;
            return this;
        }

        /**
         * The value goes to actionKey, which ToSdkEntry passes to the action config as its Jrtt
         * app id.
         */
        public ToSdkConfigBuilder setActionKey(String extraConfigOne) {
            this.actionKey = extraConfigOne;
            return this;
        }

        public ToSdkConfigBuilder setExtraPairThree(String key, String value) {
            this.extraKeyThree = key;
            this.extraValueThree = value;
            return this;
        }

        /**
         * ToSdkEntry passes pair one as the gdt setting, pair two as kshou and pair three as pdd.
         */
        public ToSdkConfigBuilder setExtraPairOne(String key, String value) {
            this.extraKeyOne = key;
            this.extraValueOne = value;
            return this;
        }

        public ToSdkConfigBuilder setExtraPairTwo(String key, String value) {
            this.extraKeyTwo = key;
            this.extraValueTwo = value;
            return this;
        }

        /**
         * ToSdkEntry builds an action config only when this id is above 0, so the default 0 skips
         * it.
         */
        public ToSdkConfigBuilder setActionId(@ActionType int actionId) {
            this.actionId = actionId;
            return this;
        }

        public ToSdkConfigBuilder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }


        public ToSdkConfigBuilder setServerTypeFlag(boolean serverTypeFlag) {
            this.serverTypeFlag = serverTypeFlag;
            return this;
        }

        public ToSdkConfigBuilder setPrefetchKey(String prefetchKey) {
            this.prefetchKey = prefetchKey;
            return this;
        }


        public ToSdkConfigBuilder setWithdrawLayoutRes(int withdrawLayoutRes) {
            this.withdrawLayoutRes = withdrawLayoutRes;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs and later setter calls leave configs already built unchanged.
         */
        public ToSdkConfig build() {
            ToSdkConfig config = new ToSdkConfig();
            config.appKey = appKey;
            config.logEnabled = logEnabled;
            config.serverTypeFlag = serverTypeFlag;
            config.extraConfigOne = extraConfigOne;
            config.withdrawIconRes = withdrawIconRes;
            config.withdrawTitle = withdrawTitle;
            config.splashEnabled = splashEnabled;
            config.actionId = actionId;
            config.actionKey = actionKey;
            config.extraKeyOne = extraKeyOne;
            config.extraValueOne = extraValueOne;
            config.extraKeyTwo = extraKeyTwo;
            config.extraValueTwo = extraValueTwo;
            config.extraKeyThree = extraKeyThree;
            config.extraValueThree = extraValueThree;
            config.withdrawChannelId = withdrawChannelId;
            config.withdrawUserId = withdrawUserId;
            config.withdrawLayoutRes = withdrawLayoutRes;
            config.withdrawCoinRate = withdrawCoinRate;
            config.toponAppId = toponAppId;
            config.toponAppKey = toponAppKey;
            config.umengAppKey = umengAppKey;
            config.fallbackChannel = fallbackChannel;
            config.prefetchKey = prefetchKey;
            return config;
        }
    }
}
