/*
 * Builds a custom native ad view around a TTFeedAd. show inflates the request's layout once, fills
 * the media area according to the image mode, binds the title, description, icon and action
 * button, and registers the views with the SDK for clicks and impressions. The inflated adView is
 * cached, so later show calls only swap the listener and deliver the same view again.
 * Download-type ads get a listener that writes progress into the install button and reports the
 * first download start, the finish and the install. The close controls detach the view from its
 * parent and notify the listener.
 */
package com.to.adsdk.nativewrap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.to.adsdk.AdRequest;
import com.to.adsdk.NativeDecorateLayout;
import com.to.adsdk.R;
import com.to.base.common.ImageLoader;
import com.to.base.common.TLog;
import com.to.base.common.ViewAnimator;
import com.to.tosdk.AdConfig;
import com.to.tosdk.AdReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 封装原生广告界面
 */
public class TtFeedAdWrap extends BaseAdWrap {

    private TTFeedAd ttFeedAd;
    private boolean downloadStarted;
    /**
     * Weakly keyed by install button, so an entry can drop once its button is gone. The value
     * marks which download listener may update that button's text.
     */
    private Map<TextView, TTAppDownloadListener> downloadListeners = new WeakHashMap<>();
    /**
     * This is the activity given at construction. It is used for inflation and for the icon view
     * even when show receives a different activity.
     */
    private Activity activity;
    private View adView;
    private AdEventListener listener;

    public TtFeedAdWrap(AdRequest adRequest, Activity activity, TTFeedAd ttFeedAd) {
        super(adRequest);
        this.activity = activity;
        this.ttFeedAd = ttFeedAd;
    }

    /**
     * 根据图片模式创建广告内容视图，不支持的模式返回 null
     */
    private View createAdView() {
        TLog.d("ToSdk", "TTNativeFeedAdWrap ImageMode", ttFeedAd.getImageMode());
        View view = null;
        // Modes 5 and 15 take the video branch, 2, 3 and 16 the single-image branch, and 4 the
        // three-image branch. Any other mode returns null, and show then adds nothing to the image
        // area.
        switch (ttFeedAd.getImageMode()) {
            // 视频广告
            case 5:
            case 15:
                view = LayoutInflater.from(activity).inflate(R.layout.tt_native_ad_video, null);
                if (view == null) {
                    break;
                }
                // 把头条的视频渲染到我们自己的容器内
                ViewGroup layVideo = view.findViewById(R.id.video_lay);
                View videoView = ttFeedAd.getAdView();
                // Only a video view with no parent is moved in, because a view cannot be added to
                // a second parent. A view already attached elsewhere is left out.
                if (videoView != null && videoView.getParent() == null) {
                    layVideo.removeAllViews();
                    layVideo.addView(videoView);
                }
                // show assigns adView before calling this method, so for video ads the decorate
                // layout is found and decorated at once.
                if (adView != null) {
                    NativeDecorateLayout decorateLayout = adView.findViewById(R.id.lay_decorate);
                    if (decorateLayout != null) {
                        decorateLayout.decorate();
                    }
                }
                break;
            // 单图广告
            case 2:
            case 3:
            case 16:
                view = LayoutInflater.from(activity).inflate(R.layout.tt_native_ad_single_pic, null);
                // 设置图片
                if (ttFeedAd.getImageList() != null && !ttFeedAd.getImageList().isEmpty()) {
                    TTImage image = ttFeedAd.getImageList().get(0);
                    if (image != null && image.isValid()) {
                        final ImageView imgIv = view.findViewById(R.id.img_iv);
                        imgIv.setAdjustViewBounds(true);
                        new ImageLoader().load(imgIv, image.getImageUrl(), new ImageLoader.ImageLoadListener() {
                            @Override
                            public void onLoadSuccess(Bitmap bitmap) {
                                // Decoration runs only after the bitmap has loaded; a failed load
                                // skips it.
                                if (adView != null) {
                                    NativeDecorateLayout decorateLayout = adView.findViewById(R.id.lay_decorate);
                                    if (decorateLayout != null) {
                                        decorateLayout.decorate();
                                    }
                                }
                            }

                            @Override
                            public void onLoadFail() {
                            }
                        });
                    }
                }
                break;
            // 组图
            case 4:
                view = LayoutInflater.from(activity).inflate(R.layout.tt_native_ad_group_pic, null);
                // 设置图片
                if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
                    TTImage image1 = ttFeedAd.getImageList().get(0);
                    TTImage image2 = ttFeedAd.getImageList().get(1);
                    TTImage image3 = ttFeedAd.getImageList().get(2);
                    ImageView img1Iv = view.findViewById(R.id.img1_iv);
                    ImageView img2Iv = view.findViewById(R.id.img2_iv);
                    ImageView img3iv = view.findViewById(R.id.img3_iv);
                    if (image1 != null && image1.isValid()) {
                        new ImageLoader().load(img1Iv, image1.getImageUrl());
                    }
                    if (image2 != null && image2.isValid()) {
                        new ImageLoader().load(img2Iv, image2.getImageUrl());
                    }
                    if (image3 != null && image3.isValid()) {
                        new ImageLoader().load(img3iv, image3.getImageUrl());
                    }
                }
                break;
        }
        return view;
    }

    /**
     * 绑定App下载监听器
     */
    public void bindDownloadListener() {
        // Needs the inflated view, so this does nothing before the first show.
        if (adView == null) {
            return;
        }
        TextView installBtn = adView.findViewById(R.id.native_ad_install_btn);
        // Captures installBtn, which is null when the layout has no install button. Text updates
        // are then only logged.
        TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                updateButtonText("开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // downloadStarted belongs to the wrapper, so the start event is reported once even
                // if the download resumes or the listener is bound again.
                if (!downloadStarted) {
                    downloadStarted = true;
                    reportEvent("9000000044");
                }
                // A total of zero or less shows 0% and avoids dividing by zero. For example, 250
                // of 1000 bytes gives 250*100/1000 = 25%. Multiplying first keeps the
                // whole-percent result in long arithmetic.
                if (totalBytes <= 0L) {
                    updateButtonText("下载中: 0%");
                } else {
                    updateButtonText("下载中: " + (currBytes * 100 / totalBytes) + "%");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (totalBytes <= 0L) {
                    updateButtonText("下载中: 0%");
                } else {
                    updateButtonText("下载中: " + (currBytes * 100 / totalBytes) + "%");
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                updateButtonText("重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                reportEvent("9000000045");
                updateButtonText("点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent("9000000046");
                updateButtonText("点击打开");
            }

            // A listener counts as current only while it is the map entry for its button. A later
            // bindDownloadListener replaces the entry, so older listeners stop changing the text.
            private boolean isCurrent() {
                return downloadListeners.get(installBtn) == this;
            }

            private void updateButtonText(String text) {
                if (!isCurrent()) {
                    return;
                }
                TLog.d("ToSdk", "setAdCreativeText", installBtn == null, text);
                if (installBtn != null) {
                    installBtn.setText(text);
                }
            }
        };
        ttFeedAd.setDownloadListener(mDownloadListener);
        downloadListeners.put(installBtn, mDownloadListener);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void show(final Activity activity, final AdEventListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.listener = listener;
        // The view is built only on the first show. Later calls deliver the cached view without
        // binding it again.
        if (adView == null) {
            // adView must be assigned before createAdView runs, because createAdView looks up the
            // decorate layout inside it.
            adView = LayoutInflater.from(this.activity).inflate(layoutId, null);
            ViewGroup layImage = adView.findViewById(R.id.native_ad_content_image_area);
            ImageView imgLogo = adView.findViewById(R.id.native_ad_logo);
            // The layout must contain the logo and image-area ids, since both are used without a
            // null check.
            imgLogo.setImageBitmap(ttFeedAd.getAdLogo());
            View view = createAdView();
            if (view != null) {
                layImage.addView(view);
            }
            bindView(adView);
        }
        // listener is used without a null check, so callers must pass a non-null listener.
        this.listener.onRender(adView);
    }

    @Override
    public void destroy() {

    }

    private void bindView(final View adView) {
        TextView titleTv = adView.findViewById(R.id.native_ad_title);
        TextView desTv = adView.findViewById(R.id.native_ad_desc);
        TextView interactTypeTv = adView.findViewById(R.id.native_ad_install_btn);
        // Layout 2 keeps its own button text. Other layouts show the SDK's button text, which the
        // interaction-type handling below may overwrite.
        if (R.layout.to_layout_native_ad_2 != layoutId) {
            interactTypeTv.setText(ttFeedAd.getButtonText());
        }
        // The install button and the image area are clickable, and so is the optional receive
        // button, which is also animated.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(interactTypeTv);
        // 添加点击视图
        clickableViews.add(adView.findViewById(R.id.native_ad_content_image_area));
        View btnReceive = adView.findViewById(R.id.btn_receive);
        if (btnReceive != null) {
            clickableViews.add(btnReceive);
            ViewAnimator.startAnimation(btnReceive);
        }
        // Only the install button is a creative view, so presses on it arrive in
        // onAdCreativeClick.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(interactTypeTv);
        ttFeedAd.registerViewForInteraction((ViewGroup) adView, clickableViews,
                creativeViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        TLog.d("ToSdk", "onAdClicked");
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        TLog.d("ToSdk", "onAdCreativeClick", view == adView);
                        // listener is read at click time, so it is the one from the most recent
                        // show.
                        if (listener != null) {
                            listener.onClick(view);
                        }
                        reportEvent("9000000042");
                        if (view != adView && ad.getInteractionType() != 3) {
                            ad.getInteractionType();
                        }
                    }

                    // 广告展示
                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        TLog.d("ToSdk", "onAdShow");
                        reportEvent("9000000041");
                    }
                });
        // 设置文字
        titleTv.setText(ttFeedAd.getTitle());
        desTv.setText(ttFeedAd.getDescription());
        // 渲染图标
        TTImage icon = ttFeedAd.getIcon();
        ViewGroup iconVG = adView.findViewById(R.id.native_ad_image);
        if (icon != null && icon.isValid() && iconVG != null) {
            ImageView imageView = new ImageView(activity);
            new ImageLoader().load(imageView, icon.getImageUrl());
            iconVG.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Type 4 gets download handling that is tied to the activity. Types 5, 2 and 3 get fixed
        // button text, the call-now label for 5 and the view-details label for 2 and 3, again
        // except in layout 2.
        int interactionType = ttFeedAd.getInteractionType();
        if (interactionType == 4) {
            // 绑定下载监听
            ttFeedAd.setActivityForDownloadApp(activity);
            bindDownloadListener();
        } else if (interactionType == 5 || interactionType == 2 || interactionType == 3) {
            if (R.layout.to_layout_native_ad_2 != layoutId) {
                String actionTitle = interactionType == 5 ? "立即拨打" : "查看详情";
                interactTypeTv.setText(actionTitle);
            }
        }
        // Both close controls share this handler. It detaches adView from its current parent,
        // reports the close event and notifies the caller, so the view must still be attached when
        // it is clicked.
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) adView.getParent()).removeView(adView);
                reportEvent("9000000043");
                if (listener != null) {
                    listener.onClose();
                }
            }
        };
        // 关闭按钮
        View btnDislike = adView.findViewById(R.id.btn_dislike);
        if (btnDislike != null) {
            btnDislike.setOnClickListener(closeListener);
            // 倒计时关闭
            if (R.layout.to_layout_native_ad_1 == layoutId || R.layout.to_layout_native_ad_5 == layoutId) {
                startCountdown((ImageView) btnDislike);
            }
        }
        View ivClose = adView.findViewById(R.id.iv_close);
        if (ivClose != null) {
            ivClose.setOnClickListener(closeListener);
        }
    }

    /**
     * Same report as the other wrappers, but with this network's platform code.
     */
    private void reportEvent(String eventType) {
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
        builder.setPosId(getPosId());
        builder.setEvent(eventType);
        builder.setSdkType("11");
        builder.setPlatform("15");
        builder.setAdType(getAdType());
        builder.setReqId(getReqId());
        builder.setSourceName(getSourceName());
        AdReporter.report(builder.build());
    }

    /**
     * Disables the close image for two seconds and swaps its drawable on each one-second tick,
     * then shows the close icon and enables it again. For example, a tick at 1500 ms remaining
     * gives time 1 and the 1s drawable.
     */
    private void startCountdown(final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setEnabled(false);
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                if (time == 1) {
                    imageView.setImageResource(R.drawable.to_ad_ic_1s);
                } else if (time == 0) {
                    imageView.setImageResource(R.drawable.to_ad_ic_2s);
                }
            }

            @Override
            public void onFinish() {
                imageView.setImageResource(R.drawable.to_ad_ic_close_3);
                imageView.setEnabled(true);
            }
        }.start();
    }
}
