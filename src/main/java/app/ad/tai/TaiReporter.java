package app.ad.tai;

import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import tosdk.ad.AdInfo;

/**
 * 广告展示上报：场景、广告单元和填充的广告平台
 */
public class TaiReporter {
    public static void reportTai(AdInfo adInfo, String scene, String adUnit) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setEventId("tai");
        builder.setScene(scene);
        builder.setAdUnit(adUnit);
        if (adInfo != null) {
            builder.setAdPlatform(adInfo.getAdPlatform());
            builder.setAdPlatformAdId(adInfo.getAdPlatformAdId());
            builder.setAdSource(adInfo.getAdSource());
            builder.setAdSourceAdId(adInfo.getAdSourceAdId());
        }
        AdReporter.report(builder.build());
    }
}
