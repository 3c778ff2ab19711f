package com.to.base.config;

import org.json.JSONObject;

/**
 * The privacy-policy and user-agreement pages ("config_agreement"); null when none is configured.
 */
public class AgreementInfo {
    public String privacyUrl;
    public String userAgreementUrl;

    public static AgreementInfo parse(String s) {
        try {
            JSONObject json = new JSONObject(s);
            AgreementInfo info = new AgreementInfo();
            info.privacyUrl = json.optString("privacy_url");
            info.userAgreementUrl = json.optString("user_agreement_url");
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
