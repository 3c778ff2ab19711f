// Stand-in for the AnyThink/TopOn mediation SDK type that the code names mediation.network.interstitial.api.AdSource
// (also called tosdk.core.interstitial.api.AdSource): an interstitial ad; plain: a load answers with
// one placeholder ad ("Ad"), shown full screen; events on the main looper.
package mediation.network.interstitial.api;

import android.app.Activity;

import mediation.network.core.api.AdError;
import mediation.network.core.api.AtAdInfo;
import standin.ads.PlaceholderSource;

public class AdSource extends PlaceholderSource<AdSourceListener> {
    private final AtAdInfo info;

    public AdSource(Activity activity, String placementId) {
        super(placementId);
        info = new AtAdInfo(placementId);
    }

    @Override
    protected void onLoaded(AdSourceListener listener) {
        listener.onAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdSourceListener listener) {
        listener.onAdLoadFail(new AdError("3001", "placement id empty"));
    }

    @Override
    protected void onShown(AdSourceListener listener) {
        listener.onAdShow(info);
        listener.onVideoStart(info);
    }

    @Override
    protected void onEnded(AdSourceListener listener) {
        listener.onVideoEnd(info);
    }

    @Override
    protected void onClosed(AdSourceListener listener) {
        listener.onAdClose(info);
    }
}
