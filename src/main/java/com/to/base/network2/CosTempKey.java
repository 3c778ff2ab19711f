package com.to.base.network2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Temporary upload credentials and the seconds (since the epoch) between which they hold. parse
 * returns null for empty or malformed input.
 */
public class CosTempKey {

    private Credentials credentials;
    private long startTime;
    private long expiredTime;

    public static CosTempKey parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            CosTempKey key = new CosTempKey();
            JSONObject credentials = object.optJSONObject("credentials");
            if (credentials != null) {
                key.credentials = new Credentials();
                key.credentials.tmpSecretId = credentials.optString("tmpSecretId");
                key.credentials.tmpSecretKey = credentials.optString("tmpSecretKey");
                key.credentials.sessionToken = credentials.optString("sessionToken");
            }
            key.startTime = object.optLong("startTime");
            key.expiredTime = object.optLong("expiredTime");
            return key;
        } catch (JSONException e) {
            return null;
        }
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public static class Credentials {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
