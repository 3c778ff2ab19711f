package tosdk.ad.api.callback;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;

/**
 * 插屏广告展示回调
 */
public interface InterstitialAdListener {
    void onShow(AdInfo adInfo);

    void onClick(AdInfo adInfo);

    void onVideoStart(AdInfo adInfo);

    void onVideoEnd(AdInfo adInfo);

    void onVideoError(AdInfo adInfo, ErrorInfo errorInfo);

    void onClose(AdInfo adInfo);
}
