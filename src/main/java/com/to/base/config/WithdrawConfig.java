package com.to.base.config;

import org.json.JSONObject;

/**
 * The withdraw module's texts ("config_withdraw"). An empty text means the dialog keeps its own
 * default; several tips are joined with '|'.
 */
public class WithdrawConfig {
    public String floatingButtonIconText;
    public String tips;
    public String withdrawTips;
    public String balanceTips;
    public String notEnoughText;
    public String tipsTitle;
    public String tipsText;
    public String earnMoreText;
    public String activeNotEnoughText;
    public String activeTipsTitle;
    public String activeTipsText;
    public String activeButtonText;

    public static WithdrawConfig parse(String s) {
        WithdrawConfig config = new WithdrawConfig();
        try {
            JSONObject json = new JSONObject(s);
            config.floatingButtonIconText = json.optString("floating_button_icon_text");
            config.tips = json.optString("tips");
            config.withdrawTips = json.optString("withdraw_tips");
            config.balanceTips = json.optString("balance_tips");
            config.notEnoughText = json.optString("not_enough_text");
            config.tipsTitle = json.optString("tips_title");
            config.tipsText = json.optString("tips_text");
            config.earnMoreText = json.optString("earn_more_text");
            config.activeNotEnoughText = json.optString("active_not_enough_text");
            config.activeTipsTitle = json.optString("active_tips_title");
            config.activeTipsText = json.optString("active_tips_text");
            config.activeButtonText = json.optString("active_button_text");
        } catch (Exception e) {
        }
        return config;
    }
}
