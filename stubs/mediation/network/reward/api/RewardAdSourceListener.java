// Stand-in for the AnyThink/TopOn mediation SDK type that the code names mediation.network.reward.api.RewardAdSourceListener.
package mediation.network.reward.api;

import mediation.network.core.api.AdError;
import mediation.network.core.api.AtAdInfo;

public interface RewardAdSourceListener {
    void onAdLoaded();

    void onAdFailed(AdError error);

    void onPlayStart(AtAdInfo info);

    void onPlayEnd(AtAdInfo info);

    void onPlayFailed(AdError error, AtAdInfo info);

    void onPlayClicked(AtAdInfo info);

    void onReward(AtAdInfo info);

    void onAdClosed(AtAdInfo info);
}
