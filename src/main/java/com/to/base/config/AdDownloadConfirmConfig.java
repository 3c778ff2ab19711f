package com.to.base.config;

import org.json.JSONObject;

/**
 * Whether an ad's app download asks the user first ("config_ad_download_confirm").
 */
public class AdDownloadConfirmConfig {
    public boolean enabled;

    public static AdDownloadConfirmConfig parse(String s) {
        AdDownloadConfirmConfig config = new AdDownloadConfirmConfig();
        try {
            config.enabled = new JSONObject(s).optInt("switch") == 1;
        } catch (Exception e) {
        }
        return config;
    }
}
