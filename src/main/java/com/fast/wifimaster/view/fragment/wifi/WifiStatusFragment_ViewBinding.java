/*
 * Connects WifiStatusFragment's fields to the views inside source by id, and sends clicks from
 * seven views to the fragment's single onClick method through debouncing listeners. Every view
 * with a click handler is also kept in a field here so that unbind can detach its listener later.
 * unbind nulls the fragment's view fields and this object's own references, and works only once.
 */
package com.fast.wifimaster.view.fragment.wifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;

public class WifiStatusFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks that the bindings have already been removed.
     */
    private WifiStatusFragment target;
    private View statusTitleView;
    private View statusSubtitleView;
    private View statusIconView;
    private View speedupOrOpenButton;
    private View wifiInfoView;
    private View networkStatusView;
    private View speedStatusView;

    @UiThread
    public WifiStatusFragment_ViewBinding(final WifiStatusFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_status_title, "field 'mTvStatusTitle' and method 'onClick'");
        target.mTvStatusTitle = Utils.castView(view, R.id.tv_status_title, "field 'mTvStatusTitle'", TextView.class);
        statusTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status_subtitle, "field 'mTvStatusSubtitle' and method 'onClick'");
        target.mTvStatusSubtitle = Utils.castView(view, R.id.tv_status_subtitle, "field 'mTvStatusSubtitle'", TextView.class);
        statusSubtitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_status, "field 'mIvStatus' and method 'onClick'");
        target.mIvStatus = Utils.castView(view, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        statusIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are looked up and cast in one step and are not kept
        // locally, because unbind has no listener to remove from them.
        target.mSpeedupLay = Utils.findRequiredViewAsType(source, R.id.lay_speedup, "field 'mSpeedupLay'", ViewGroup.class);
        target.mLottieSpeedup = Utils.findRequiredViewAsType(source, R.id.lottie_anim_speedup, "field 'mLottieSpeedup'", LottieAnimationView.class);
        target.mTvSpeedup = Utils.findRequiredViewAsType(source, R.id.tv_speedup, "field 'mTvSpeedup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_speedup_or_open, "field 'mBtnSpeedupOrOpen' and method 'onClick'");
        target.mBtnSpeedupOrOpen = Utils.castView(view, R.id.btn_speedup_or_open, "field 'mBtnSpeedupOrOpen'", TextView.class);
        speedupOrOpenButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mStrengthStatusLay = Utils.findRequiredViewAsType(source, R.id.lay_strength_status, "field 'mStrengthStatusLay'", ViewGroup.class);
        target.mTvStrengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_strength_title, "field 'mTvStrengthTitle'", TextView.class);
        // The three views from here on have click handlers only, so they are stored for unbind but
        // not assigned to any fragment field.
        view = Utils.findRequiredView(source, R.id.lay_wifi_info, "method 'onClick'");
        wifiInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_network_status, "method 'onClick'");
        networkStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_speed_status, "method 'onClick'");
        speedStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiStatusFragment target = this.target;
        // Guards against a second unbind: the target is cleared on the first call, so a repeated
        // call throws instead of touching released views.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatusTitle = null;
        target.mTvStatusSubtitle = null;
        target.mIvStatus = null;
        target.mSpeedupLay = null;
        target.mLottieSpeedup = null;
        target.mTvSpeedup = null;
        target.mBtnSpeedupOrOpen = null;
        target.mStrengthStatusLay = null;
        target.mTvStrengthTitle = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // fragment no longer calls onClick on it.
        statusTitleView.setOnClickListener(null);
        statusTitleView = null;
        statusSubtitleView.setOnClickListener(null);
        statusSubtitleView = null;
        statusIconView.setOnClickListener(null);
        statusIconView = null;
        speedupOrOpenButton.setOnClickListener(null);
        speedupOrOpenButton = null;
        wifiInfoView.setOnClickListener(null);
        wifiInfoView = null;
        networkStatusView.setOnClickListener(null);
        networkStatusView = null;
        speedStatusView.setOnClickListener(null);
        speedStatusView = null;
    }
}
