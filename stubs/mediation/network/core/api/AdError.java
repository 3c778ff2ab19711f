// Stand-in for the AnyThink/TopOn mediation SDK type that the code names mediation.network.core.api.AdError:
// the SDK's load/play error as the interstitial and reward sources hand it out.
package mediation.network.core.api;

import to.mediation.ad.model.AdError2;

public class AdError extends AdError2 {
    public AdError(String code, String msg) {
        super(code, msg, "", "");
    }
}
