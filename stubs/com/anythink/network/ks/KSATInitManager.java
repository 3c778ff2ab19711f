// Stand-in for the AnyThink/TopOn Kuaishou adapter's init manager (com.anythink.network.ks): starts
// the Kuaishou SDK stand-in with the app id it is given.
package com.anythink.network.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> serverExtras) {
        Object appId = serverExtras.get("app_id");
        KsAdSDK.init(context, new SdkConfig.Builder().appId(appId == null ? null : appId.toString()).build());
    }
}
