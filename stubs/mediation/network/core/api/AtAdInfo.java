// Stand-in for the AnyThink/TopOn mediation SDK type that the code names mediation.network.core.api.AtAdInfo:
// the network info the interstitial and reward sources hand out with their events.
package mediation.network.core.api;

import to.mediation.ad.model.AdInfo;

public class AtAdInfo extends AdInfo {
    public AtAdInfo(String placementId) {
        super(0, placementId, "standin");
    }
}
