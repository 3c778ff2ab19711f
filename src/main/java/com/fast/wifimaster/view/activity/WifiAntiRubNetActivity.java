/*
 * Scans the devices on the connected Wi-Fi through AntiRubViewModel and lists each host as results
 * arrive, then swaps the scanning screen for a result fragment. The three LiveData observers drive
 * the flow: a non-null connectedWifi starts the scan, each hostListLiveData emission redraws the
 * list and count, and a true scanFinished calls checkAdAndShowResult. The interstitial ad loads
 * while the scan runs; if it is ready when the scan ends it is shown first, and the result appears
 * when it closes. The result title has a clickable tail that opens the device list fragment. Once
 * the result has been shown, finish also launches the full-screen native ad activity.
 */
package com.fast.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;
import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.core.event.AdPreloadEvent;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.gold.home.AntiRubViewModel;
import com.fast.wifimaster.function.antirub.network.HostBean;
import com.fast.wifimaster.view.activity.ad.NativeAdWithFullScreenActivity;
import com.fast.wifimaster.view.adapter.HostNameAdapter;
import com.fast.wifimaster.view.fragment.CommonCleanResultFragment;
import com.fast.wifimaster.view.fragment.wifi.WifiAntiRubDeviceListFragment;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.utils.ToastUtils;
import com.to.adsdk.AdManager;
import com.to.adsdk.AdRequest;
import com.to.adsdk.wrapper.BaseAdWrapper;
import com.to.adsdk.callback.AdEventListener;
import com.to.external.ExternalAdManager;
import com.to.wifimanager.ConnectedWifi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import tosdk.ad.api.callback.InterstitialAdListener;
import app.ad.tai.TaiReporter;

public class WifiAntiRubNetActivity extends BaseActivity {
    /**
     * 广告场景
     */
    private static final AdScene adScene = AdScene.NATIVE_ANTI_RUB_NET;
    /**
     * These five view fields are assigned directly by WifiAntiRubNetActivity_ViewBinding and
     * nulled on unbind, so they must stay non-private and keep their bound ids.
     */
    @BindView(R.id.view_header)
    CommonHeaderView mHeaderView;
    @BindView(R.id.lay_scanning)
    ViewGroup mScanningLay;
    @BindView(R.id.lottie_anti_rub)
    LottieAnimationView mLottieAntiRub;
    @BindView(R.id.tv_scanned_devices)
    TextView mTvScannedDevices;
    @BindView(R.id.rv_device)
    RecyclerView mRecyclerView;

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes
     * along with its LiveData.
     */
    private AntiRubViewModel viewModel;
    private HostNameAdapter adapter;
    /**
     * Null until the interaction ad loads; if it is still null when the scan ends, the result is
     * shown without an ad.
     */
    private BaseAdWrapper adHolder;
    /**
     * Set only by showResult; finish reads it to decide whether to launch the full-screen native
     * ad.
     */
    private boolean shouldShowAd;
    /**
     * Assigned only when connectedWifi emits a non-null value; showResult reads its name for the
     * title, so it must be set before the result is built.
     */
    private ConnectedWifi networkInfo;
    /**
     * Starts as the empty list handed to the adapter, then is replaced by each emitted list;
     * showResult uses its size for the device count.
     */
    private List<HostBean> hostList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_anti_rub;
    }

    @Override
    protected View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 页面跳转
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WifiAntiRubNetActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Wires the back icon, the list, and the three observers before the ad load and preload event
     * start, so the scan flow is in place when the first value arrives.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mHeaderView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                super.onLeftIconClick(v);
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HostNameAdapter(this, hostList);
        mRecyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(AntiRubViewModel.class);
        // A null network closes the page with a toast; finish is still checked here, but
        // shouldShowAd is false at that point unless a result was already shown.
        viewModel.connectedWifi.observe(this, new androidx.lifecycle.Observer<ConnectedWifi>() {
            @Override
            public void onChanged(ConnectedWifi connectedWifi) {
                if (null != connectedWifi) {
                    networkInfo = connectedWifi;
                    viewModel.startScan();
                    ToastUtils.show(R.string.toast_scanning_device);
                } else {
                    WifiAntiRubNetActivity.this.finish();
                    ToastUtils.show(R.string.toast_not_connect);
                }
            }
        });
        // The emitted list must be non-null because its size is read directly; with more than
        // three hosts the list scrolls to the newest, so 5 hosts scroll to position 4.
        viewModel.hostListLiveData.observe(this, new androidx.lifecycle.Observer<List<HostBean>>() {
            @Override
            public void onChanged(List<HostBean> list) {
                hostList = list;
                mTvScannedDevices.setText(Html.fromHtml(getString(R.string.wifi_anti_rub_scanned_devices, list.size())));
                adapter.setData(list);
                if (list.size() > 3) {
                    mRecyclerView.smoothScrollToPosition(list.size() - 1);
                }
            }
        });
        // The Boolean is unboxed, so a null emission would throw; false emissions are ignored.
        viewModel.scanFinished.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkAd) {
                if (checkAd) {
                    checkAdAndShowResult();
                }
            }
        });
        // Loading during the scan gives the ad time to be ready when scanFinished fires.
        loadInteractionAd();
        postSceneEvent();
    }

    /**
     * Requests the interaction ad for this scene and keeps the wrapper in adHolder; errors go to
     * ExternalAdManager and leave adHolder null. A wrapper that arrives after checkAdAndShowResult
     * has run is stored but not shown.
     */
    private void loadInteractionAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setSceneDesc(AdScene.INTERACTION_ANTI_RUB_NET.getAdSceneDesc());
        builder.setSceneId(AdScene.INTERACTION_ANTI_RUB_NET.getAdSceneId());
        AdRequest adRequest = builder.build();
        AdManager.getInstance().loadSplashAdEvents(this, adRequest, new AdEventListener() {
            @Override
            public void onAdError(ErrorInfo error, AdInfo info) {
                ExternalAdManager.handleAdError(error);
            }

            @Override
            public void onAdLoaded(BaseAdWrapper ad, AdInfo info, boolean expiredFlag) {
                adHolder = ad;
            }

            @Override
            public void onAdClicked(AdInfo info) {

            }
        });
    }

    /**
     * 发送场景事件
     */
    private void postSceneEvent() {
        // The same native scene is later passed to the result fragment, so the preload targets
        // that fragment's ad.
        EventBus.getDefault().post(new AdPreloadEvent(adScene));
    }

    /**
     * Added to the back stack so Back pops the device list and returns to the result;
     * commitAllowingStateLoss avoids a throw if the link is tapped after state is saved.
     */
    private void showDeviceList() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.stay, R.anim.slide_bottom_out)
                .replace(R.id.fl_device_list, new WifiAntiRubDeviceListFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Applies to every exit path, including the header back icon and a null network, but only
     * launches the ad once showResult has run.
     */
    @Override
    public void finish() {
        if (shouldShowAd) {
            NativeAdWithFullScreenActivity.start(this);
        }
        super.finish();
    }

    /**
     * Detaching all three observers stops late emissions from redrawing the scanning list or
     * running this method a second time. With a loaded ad the result waits for onClose; otherwise
     * it is shown at once.
     */
    public void checkAdAndShowResult() {
        mLottieAntiRub.cancelAnimation();
        viewModel.connectedWifi.removeObservers(this);
        viewModel.hostListLiveData.removeObservers(this);
        viewModel.scanFinished.removeObservers(this);
        if (adHolder != null) {
            adHolder.show(this, new InterstitialAdListener() {
                @Override
                public void onShow(AdInfo info) {

                }

                @Override
                public void onClick(AdInfo info) {

                }

                @Override
                public void onClose(AdInfo info) {
                    showResult();
                }

                @Override
                public void onVideoStart(AdInfo info) {
                    // Reports the video start with the ad platform, or an empty platform if
                    // adHolder has been cleared.
                    TaiReporter.reportTai(info, "13",
                            adHolder == null
                                    ? ""
                                    : adHolder.getPlatform());
                }

                @Override
                public void onVideoEnd(AdInfo info) {

                }

                @Override
                public void onVideoError(AdInfo info, ErrorInfo error) {

                }
            });
        } else {
            showResult();
        }
    }

    /**
     * Marks that the exit ad may run, hides the scanning layout, and builds the content from the
     * host count and the title from the network name. The last six characters of the title become
     * the device-list link; for a 20-character title the span covers 14 to 20, so the title needs
     * at least six characters or setSpan throws.
     */
    public void showResult() {
        shouldShowAd = true;
        mScanningLay.setVisibility(View.INVISIBLE);
        Spanned content = Html.fromHtml(getString(R.string.scan_complete_gateway_content, hostList.size()));
        Spannable title = new SpannableString(getString(R.string.scan_complete_title, networkInfo.name()));
        title.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showDeviceList();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn in a fixed colour with an underline, replacing the default
                // link style.
                ds.setColor(0xFFF8FF00);
                ds.setUnderlineText(true);
            }
        }, title.length() - 6, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Replaced without a back stack entry, so Back leaves the activity rather than returning
        // to the scanning view.
        CommonCleanResultFragment fragment = CommonCleanResultFragment.newInstance(content, title, adScene);
        getSupportFragmentManager()
                .beginTransaction().setCustomAnimations(R.anim.activity_anim_fade_in, R.anim.activity_anim_fade_out)
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
        EventTracker.event("show_protect_net_result").send();
    }
}
