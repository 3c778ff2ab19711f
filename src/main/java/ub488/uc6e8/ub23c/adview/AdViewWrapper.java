/*
 * Pairs an ad with its view and passes destroy, pause and resume on to the ad, doing nothing when
 * the ad is null.
 */
package ub488.uc6e8.ub23c.adview;

import android.view.View;

import com.to.adsdk.nativewrap.BaseAdWrap;

/**
 * 封装定义了一个广告展示View的行为
 */
public class AdViewWrapper {
  private View view;
  private BaseAdWrap ad;

  public AdViewWrapper(BaseAdWrap ad, View view) {
    this.ad = ad;
    this.view = view;
  }

  public void destroy() {
    if (ad != null) {
      ad.destroy();
    }
  }

  public void pause() {
    if (ad != null) {
      ad.onPause();
    }
  }

  public void resume() {
    if (ad != null) {
      ad.onResume();
    }
  }

}
