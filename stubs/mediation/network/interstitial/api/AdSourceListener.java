// Stand-in for the AnyThink/TopOn mediation SDK type that the code names mediation.network.interstitial.api.AdSourceListener.
package mediation.network.interstitial.api;

import mediation.network.core.api.AdError;
import mediation.network.core.api.AtAdInfo;

public interface AdSourceListener {
    void onAdLoaded();

    void onAdLoadFail(AdError error);

    void onAdShow(AtAdInfo info);

    void onVideoStart(AtAdInfo info);

    void onVideoEnd(AtAdInfo info);

    void onVideoError(AdError error);

    void onAdClick(AtAdInfo info);

    void onAdClose(AtAdInfo info);
}
