// Stand-in for the AnyThink/TopOn mediation SDK type that the code names mediation.network.reward.api.RewardAdSource:
// a reward video; plain: a load answers with one placeholder ad ("Ad"), shown full screen; events on
// the main looper.
package mediation.network.reward.api;

import android.app.Activity;

import mediation.network.core.api.AdError;
import mediation.network.core.api.AtAdInfo;
import standin.ads.PlaceholderSource;

public class RewardAdSource extends PlaceholderSource<RewardAdSourceListener> {
    private final AtAdInfo info;

    public RewardAdSource(Activity activity, String placementId) {
        super(placementId);
        info = new AtAdInfo(placementId);
    }

    @Override
    protected void onLoaded(RewardAdSourceListener listener) {
        listener.onAdLoaded();
    }

    @Override
    protected void onLoadFailed(RewardAdSourceListener listener) {
        listener.onAdFailed(new AdError("3001", "placement id empty"));
    }

    @Override
    protected void onShown(RewardAdSourceListener listener) {
        listener.onPlayStart(info);
    }

    @Override
    protected void onEnded(RewardAdSourceListener listener) {
        listener.onPlayEnd(info);
        listener.onReward(info);
    }

    @Override
    protected void onClosed(RewardAdSourceListener listener) {
        listener.onAdClosed(info);
    }
}
