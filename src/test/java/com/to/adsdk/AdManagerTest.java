package com.to.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.to.adsdk.callback.AdEventListener;
import com.to.adsdk.callback.AdLifecycleListener;
import com.to.adsdk.callback.AdShowListener;
import com.to.adsdk.core.cache.CachedAd;
import com.to.adsdk.loader.PangleAdLoader;
import com.to.adsdk.wrap.BaseAdWrap;
import com.to.adsdk.wrapper.BaseAdWrapper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import com.to.withdraw.StandInRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import tosdk.ad.AdInfo;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import tosdk.ad.api.callback.InterstitialAdListener;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;
import ub488.uc6e8.ub23c.reward.RewardVideoAd;
import ub488.uc6e8.ub23c.reward.RewardVideoListenerAdapter;

@RunWith(RobolectricTestRunner.class)
/**
 * The ad jobs through the ad layer's own entry points: com.to.adsdk.AdManager (splash, interstitial,
 * fallback) and tosdk.ad.AdManager (native ad, reward video).
 */
public class AdManagerTest {
    @Rule
    public final StandInRule standIn = new StandInRule("ad-events-user");
    private FragmentActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tosdk.ad.AdManager.getInstance().start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Cold-start splash: the ad shows in the page's container, and its end lets the page move on. */
    @Test
    public void splashShowsInContainerAndEndsByItself() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdRequest request = new AdRequest.Builder().setPosId("5d538f9ad6d1").setSource("cold start").build();
        AdManager.getInstance().showSplashAd(activity, request, null, container, new AdLifecycleListener() {
            public void onAdCached(AdInfo adInfo) { events.add("request"); }
            public void onAdLoaded(BaseAdWrap adWrap, AdInfo adInfo, boolean skippable) { events.add("loaded"); }
            public void onAdShown(AdInfo adInfo) { events.add("shown"); }
            public void onAdClicked(AdInfo adInfo) { events.add("clicked"); }
            public void onAdTimeOver(AdInfo adInfo) { events.add("next page"); }
            public void onAdDismissed(AdInfo adInfo) { events.add("next page"); }
            public void onAdError(ErrorInfo error, AdInfo adInfo) { events.add("error"); }
        });
        idle();
        assertEquals(List.of("request", "loaded", "shown"), events);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        // the splash's load event, which the loader names by its event code, reaches the backend with it
        StandInRule.await(() -> standIn.server.getEvents().stream().anyMatch(e -> "9000000039".equals(e.optString("eventId"))));

        idleFor(3000);
        assertEquals(List.of("request", "loaded", "shown", "next page"), events);
    }

    /** A failed ad's event goes to the backend with its event code and the request it failed for. */
    @Test
    public void adEventReachesBackend() throws Exception {
        AdManager.reportError("9000000040", new AdRequest.Builder().setPosId("5d538f9ad6d1").build());
        StandInRule.await(() -> !standIn.server.getEvents().isEmpty());
        JSONObject event = standIn.server.getEvents().get(0);
        assertEquals("9000000040", event.getString("eventId"));
        assertEquals("5d538f9ad6d1", new JSONObject(event.getString("detail")).getString("posId"));
    }

    /** The result page comes only after the interstitial that was shown before it closes. */
    @Test
    public void interstitialClosesBeforeResult() {
        AdRequest request = new AdRequest.Builder().setSceneId("8e57094bf1e4").setSceneDesc("cooling").build();
        // Through AdManager (its first source, TopOn), and from Pangle, the next source.
        showThenResult(load(l -> AdManager.getInstance().loadSplashAdEvents(activity, request, l)));
        showThenResult(load(l -> PangleAdLoader.getInstance().loadBanner(activity,
                request.forSource(1, "15", "app", "app", false), l)));
    }

    private BaseAdWrapper load(Consumer<AdEventListener> loader) {
        final BaseAdWrapper[] loaded = new BaseAdWrapper[1];
        loader.accept(new AdEventListener() {
            public void onAdLoaded(BaseAdWrapper ad, AdInfo adInfo, boolean fromCache) { loaded[0] = ad; }
            public void onAdError(ErrorInfo errorInfo, AdInfo adInfo) { }
            public void onAdClicked(AdInfo adInfo) { }
        });
        idle();
        return loaded[0];
    }

    private void showThenResult(BaseAdWrapper ad) {
        events.clear();
        ad.show(activity, new InterstitialAdListener() {
            public void onShow(AdInfo adInfo) { events.add("shown"); }
            public void onClick(AdInfo adInfo) { }
            public void onVideoStart(AdInfo adInfo) { }
            public void onVideoEnd(AdInfo adInfo) { }
            public void onVideoError(AdInfo adInfo, ErrorInfo errorInfo) { events.add("error"); }
            public void onClose(AdInfo adInfo) { events.add("result page"); }
        });
        idle();
        assertEquals(List.of("shown"), events);
        idleFor(3000);
        assertEquals(List.of("shown", "result page"), events);
    }

    /** A request that no source can fill goes through each of them and ends in one error. */
    @Test
    public void unfilledRewardTriesEverySourceThenFailsOnce() {
        AdRequest request = new AdRequest.Builder().setSceneDesc("no position").build();
        AdManager.getInstance().loadRewardVideo(activity, request, new AdShowListener() {
            public void onLoadStart(AdInfo adInfo) { events.add("load"); }
            public void onShowResult(CachedAd ad, AdInfo adInfo, boolean fromCache) { events.add("loaded"); }
            public void onShowError(ErrorInfo errorInfo, AdInfo adInfo) { events.add("error " + errorInfo.getErrorCode()); }
        });
        idle();
        assertEquals(List.of("load", "load", "load", "error 4001"), events);
    }

    private static NativeAdLayout layout(String name, int template) {
        return new NativeAdLayout.Builder().setLayoutName(name).setLayoutTag("test").setTemplateType(template).build();
    }

    private static boolean showsAd(View view) {
        if (view instanceof TextView) {
            return "Ad".contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAd(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A dialog's native ad: rendered into the view the dialog adds, with a wrapper it can destroy. */
    @Test
    public void nativeAdIsRendered() {
        final View[] rendered = new View[1];
        final AdViewWrapper[] wrapper = new AdViewWrapper[1];
        tosdk.ad.AdManager.getInstance().show(activity, layout("b0643b954602", 4), new AdViewCallback() {
            public void attach(ErrorInfo errorInfo) { events.add("error"); }
            public void bind(View view) { }
            public void render(AdViewWrapper adViewWrapper, View view) {
                wrapper[0] = adViewWrapper;
                rendered[0] = view;
            }
        });
        idle();
        assertNotNull(wrapper[0]);
        assertEquals(true, showsAd(rendered[0]));
        assertEquals(List.of(), events);
    }

    /** A layout preloaded by a dialog is rendered at its next show without waiting for a load. */
    @Test
    public void preloadedNativeAdRendersAtOnce() {
        NativeAdLayout layout = layout("YOUR_AD_PLACEMENT_ID", 3);
        tosdk.ad.AdManager.getInstance().preload(activity, layout);
        idle();
        final View[] rendered = new View[1];
        tosdk.ad.AdManager.getInstance().show(activity, layout, new AdViewCallback() {
            public void attach(ErrorInfo errorInfo) { }
            public void bind(View view) { }
            public void render(AdViewWrapper adViewWrapper, View view) { rendered[0] = view; }
        });
        assertEquals(true, showsAd(rendered[0]));
    }

    /** The coin dialog's double reward: the loaded video plays and its reward reaches the listener. */
    @Test
    public void rewardVideoRewardReachesListener() {
        final RewardVideoAd[] loaded = new RewardVideoAd[1];
        tosdk.ad.AdManager.getInstance().show(activity, layout("YOUR_REWARD_AD_ID", 0), new RewardVideoListenerAdapter() {
            public void onClosedWithResult(RewardVideoAd rewardVideoAd, AdInfo adInfo, boolean result) { loaded[0] = rewardVideoAd; }
            public void onError(ErrorInfo errorInfo, AdInfo adInfo) { events.add("error"); }
            public void onShow(AdInfo adInfo) { events.add("show"); }
            public void onPlayStart(AdInfo adInfo) { events.add("start"); }
            public void onPlayEnd(AdInfo adInfo) { events.add("end"); }
            public void onReward(AdInfo adInfo) { events.add("reward"); }
            public void onClosed(AdInfo adInfo) { events.add("closed"); }
            public void onPlayFailed(AdInfo adInfo, ErrorInfo errorInfo) { events.add("failed"); }
        });
        idle();
        loaded[0].show(activity);
        idleFor(3000);
        assertEquals(List.of("show", "start", "end", "reward", "closed"), events);
        loaded[0].show(activity); // played once, so no longer ready: the caller must still hear back
        idle();
        assertEquals("failed", events.get(events.size() - 1));
    }
}
