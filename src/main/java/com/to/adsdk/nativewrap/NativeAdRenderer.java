/*
 * Renders a native ad into an inflated layout, wires its close buttons and collects the views that
 * should count as ad clicks. The Context/int method inflates the layout once and detaches it from
 * any old parent. The View/ad method then clears that view and fills it. Its click views are read
 * afterwards through getClickViews. A close click reaches whichever NativeAdCloseListener was last
 * set.
 */
package com.to.adsdk.nativewrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ub23c_2;
import com.anythink.nativead.ub488.ub23c.uada4_2;
import com.to.adsdk.NativeDecorateLayout;
import com.to.adsdk.R;
import com.to.base.common.ClickUtils;
import com.to.base.common.ImageLoader;
import com.to.base.common.TLog;
import com.to.base.common.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer implements ub23c_2<uada4_2> {

    /**
     * Inflated on the first call of the Context/int method and returned again on later calls, so
     * every render reuses the same view tree.
     */
    View view;
    NativeAdCloseListener closeListener;
    /**
     * Cleared and refilled on each non-express bind, but the list object itself is kept, so a
     * caller holding getClickViews' result sees the new contents.
     */
    List<View> clickViews = new ArrayList<>();
    Context context;
    int layoutId;

    /**
     * A layoutId of 0 means no custom layout was given, so the default item layout is used.
     */
    public NativeAdRenderer(Context context, int layoutId, int width) {
        this.context = context;
        if (layoutId == 0) {
            layoutId = R.layout.to_at_native_ad_item;
        }
        this.layoutId = layoutId;
    }

    /**
     * Inflates with a null parent, so no layout params are applied until a container adds the
     * view.
     */
    @Override
    public View 궤(Context context, int networkType) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, null);
            // A custom layout missing any id that isValidLayout checks is swapped for the default
            // layout, because the bind method dereferences those views without null checks.
            if (!isValidLayout(view)) {
                TLog.w("ToSdk", "自定义TopOn原生广告布局不合法！ 布局Id不合法或布局不包含规定的控件Id!");
                view = LayoutInflater.from(context).inflate(R.layout.to_at_native_ad_item, null);
            }
        }
        // The reused view may still be attached from an earlier show, and Android rejects adding a
        // view that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void 궤(View root, uada4_2 nativeAd) {

        final TextView mTitleView = root.findViewById(R.id.native_ad_title);
        final TextView mDescView = root.findViewById(R.id.native_ad_desc);
        final TextView mCtaView = root.findViewById(R.id.native_ad_install_btn);
        TextView mSponsoredTextView = root.findViewById(R.id.native_ad_from);
        final ViewGroup mMediaArea = root.findViewById(R.id.native_ad_content_image_area);
        final ViewGroup mLeftImageView = root.findViewById(R.id.native_ad_image);
        ImageView mAdLogo = root.findViewById(R.id.native_ad_logo);

        View mLeftBottomView = root.findViewById(R.id.btn_dislike);
        View mRightTopCloseView = root.findViewById(R.id.iv_close);
        // Clear the previous status.
        mTitleView.setText("");
        mDescView.setText("");
        mCtaView.setText("");
        mSponsoredTextView.setText("");

        mTitleView.setText("");
        // Views added by an earlier bind are removed so repeated binds on the reused root don't
        // stack children.
        mMediaArea.removeAllViews();
        mLeftImageView.removeAllViews();
        mAdLogo.setImageDrawable(null);

        // The media area's current width is the size hint; before the first layout pass getWidth
        // returns 0.
        View mediaView = nativeAd.getAdMediaView(mMediaArea, mMediaArea.getWidth());

        // Express ads draw their own content, so the text, logo and icon slots are hidden and the
        // method returns before text or click views are set.
        if (nativeAd.isNativeExpress()) {
            mTitleView.setVisibility(View.GONE);
            mDescView.setVisibility(View.GONE);
            mCtaView.setVisibility(View.GONE);
            mAdLogo.setVisibility(View.GONE);
            mLeftImageView.setVisibility(View.GONE);
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mMediaArea.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            return;
        }


        // Visibility is restored because an earlier express bind may have hidden these views on
        // the same root.
        mTitleView.setVisibility(View.VISIBLE);
        mDescView.setVisibility(View.VISIBLE);
        mCtaView.setVisibility(View.VISIBLE);
        mAdLogo.setVisibility(View.VISIBLE);
        mLeftImageView.setVisibility(View.VISIBLE);

        //Icon
        View adIconView = nativeAd.getAdIconView();
        // This view is added only when the ad gives no icon view. The ad-choice icon, if present,
        // is loaded into the ad logo.
        ImageView iconImage = new ImageView(context);

        if (adIconView == null) {
            mLeftImageView.addView(iconImage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            new ImageLoader().load(iconImage, nativeAd.getIconImageUrl());
        } else {
            mLeftImageView.addView(adIconView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
            new ImageLoader().load(mAdLogo, nativeAd.getAdChoiceIconUrl());
        }

        // A media view goes into the video_lay container of tt_native_ad_video and decoration runs
        // at once; in the image branch below it waits for a successful bitmap load.
        if (mediaView != null) {

            View topon_feed_at_item = LayoutInflater.from(context).inflate(R.layout.tt_native_ad_video, null);
            ViewGroup videoContainer = topon_feed_at_item.findViewById(R.id.video_lay);
            videoContainer.addView(mediaView);
            mMediaArea.addView(topon_feed_at_item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            NativeDecorateLayout decorateLayout = root.findViewById(R.id.lay_decorate);
            if (decorateLayout != null) {
                decorateLayout.decorate();
            }
        } else {
            // The main image fills the width, and adjustViewBounds lets its height follow the
            // bitmap's aspect ratio.
            ImageView imageView = new ImageView(context);
            new ImageLoader().load(imageView, nativeAd.getMainImageUrl(), new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    NativeDecorateLayout decorateLayout = root.findViewById(R.id.lay_decorate);
                    if (decorateLayout != null) {
                        decorateLayout.decorate();
                    }
                }

                @Override
                public void onLoadFail() {

                }
            });
            imageView.setAdjustViewBounds(true);

            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            mMediaArea.addView(imageView, params);
        }


        //Title
        mTitleView.setText(nativeAd.getTitle());
        mDescView.setText(nativeAd.getDescriptionText());

        // The to_layout_native_ad_2 layout gets a fixed label instead of the ad's call-to-action
        // text.
        if (R.layout.to_layout_native_ad_2 == layoutId) {
            mCtaView.setText("是");
        } else {
            mCtaView.setText(nativeAd.getCallToActionText());
        }
        if (!TextUtils.isEmpty(nativeAd.getAdFrom())) {
            mSponsoredTextView.setVisibility(View.VISIBLE);
            mSponsoredTextView.setText(nativeAd.getAdFrom() != null ? nativeAd.getAdFrom() : "");
        } else {
            mSponsoredTextView.setVisibility(View.GONE);
        }
        // Shared by both close views; taps are dropped while ClickUtils.isFastClick returns true.
        View.OnClickListener closeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ViewGroup parent = (ViewGroup)root.getParent();
                if (parent != null) {
                    // For an ad whose runtime class is GDTATNativeAd, every child of the parent is
                    // removed, not just root.
                    if ("com.anythink.network.gdt.GDTATNativeAd".equals(nativeAd.getClass().getCanonicalName())) {
                        parent.removeAllViews();
                    } else {
                        parent.removeView(root);
                    }
                }
                // The local copy keeps the null check and the call on the same reference even if
                // setCloseListener runs in between.
                NativeAdCloseListener l = closeListener;
                if (l != null) {
                    l.onAdClose();
                }
            }
        };
        if (mLeftBottomView != null) {
            mLeftBottomView.setOnClickListener(closeClickListener);
            // Only these two layouts start the countdown, and there btn_dislike must be an
            // ImageView or the cast throws ClassCastException.
            if (R.layout.to_layout_native_ad_1 == layoutId || R.layout.to_layout_native_ad_5 == layoutId) {
                startCloseCountdown((ImageView) mLeftBottomView);
            }
        }
        if (mRightTopCloseView != null) {
            mRightTopCloseView.setOnClickListener(closeClickListener);
        }

        mAdLogo.setImageBitmap(nativeAd.getAdLogo());
        //Register view for impression and click
        clickViews.clear();
        clickViews.add(mCtaView);
        clickViews.add(mMediaArea);
        View receiveView = root.findViewById(R.id.btn_receive);
        if (receiveView != null) {
            clickViews.add(receiveView);
            ViewAnimator.startAnimation(receiveView);
        }

    }

    // Keeps the close button disabled for two seconds while showing the countdown.
    private void startCloseCountdown(ImageView closeIcon) {
        if (closeIcon == null) {
            return;
        }
        // While disabled the icon ignores taps, until onFinish enables it again.
        closeIcon.setEnabled(false);
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining time is truncated to whole seconds, so 1500 ms gives 1 and 900 ms
                // gives 0; other values leave the image as is.
                int remainingSeconds = (int) (l / 1000);
                if (remainingSeconds == 1) {
                    closeIcon.setImageResource(R.drawable.to_ad_ic_1s);
                } else if (remainingSeconds == 0) {
                    closeIcon.setImageResource(R.drawable.to_ad_ic_2s);
                }
            }

            @Override
            public void onFinish() {
                closeIcon.setImageResource(R.drawable.to_ad_ic_close_3);
                closeIcon.setEnabled(true);
            }
        }.start();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<View> getClickViews() {
        return clickViews;
    }

    /**
     * True only if the view exists and holds every id the bind method uses without a null check.
     */
    private boolean isValidLayout(View view) {
        return view != null && view.findViewById(R.id.native_ad_title) != null
                && view.findViewById(R.id.native_ad_desc) != null
                && view.findViewById(R.id.native_ad_install_btn) != null
                && view.findViewById(R.id.native_ad_from) != null
                && view.findViewById(R.id.native_ad_content_image_area) != null
                && view.findViewById(R.id.native_ad_image) != null
                && view.findViewById(R.id.native_ad_logo) != null;
    }

    public void setCloseListener(NativeAdCloseListener l) {
        closeListener = l;
    }


    public interface NativeAdCloseListener {
        void onAdClose();
    }

}
