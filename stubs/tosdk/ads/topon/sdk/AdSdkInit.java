// Stand-in for the AnyThink/TopOn mediation SDK type that the code names tosdk.ads.topon.sdk.AdSdkInit
// (also called thirdparty.ads.core.api.AdSdkInit and mediation.network.core.api.AdSdkInit): SDK init.
package tosdk.ads.topon.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AdSdkInit {
    private static final AdSdkInit INSTANCE = new AdSdkInit();
    private static boolean logEnabled;
    private static String appId;

    public static AdSdkInit getInstance() {
        return INSTANCE;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        if (logEnabled) {
            Log.d("AdSdkInit", "init " + id);
        }
    }

    public static void start(Application application) {
        if (logEnabled) {
            Log.d("AdSdkInit", "start " + appId);
        }
    }
}
