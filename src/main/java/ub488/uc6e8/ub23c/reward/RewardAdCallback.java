/*
 * Callback contract for reward ad events: reward given, shown, loaded, or failed with error
 * details.
 */
package ub488.uc6e8.ub23c.reward;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

public interface RewardAdCallback {
    void onRewarded(AdInfo adInfo);

    void onShown(AdInfo adInfo);

    void onLoaded(AdInfo adInfo);

    void onError(ErrorInfo errorInfo, AdInfo adInfo);
}
