package com.to.base.config;

import org.json.JSONObject;

/**
 * The reward-video change config ("config_reward_video_hook"); null when none is configured.
 */
public class RewardVideoHook {

    public static RewardVideoHook parse(String s) {
        try {
            new JSONObject(s);
            return new RewardVideoHook();
        } catch (Exception e) {
            return null;
        }
    }
}
