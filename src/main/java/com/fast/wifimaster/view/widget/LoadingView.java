/*
 * A status panel that shows either an animation or an icon with a reload text, or hides
 * everything. showLoading, showError and hideAll each set the panel and all three children, so the
 * last call decides the state. Tapping the icon or text calls the reload listener.
 */
package com.fast.wifimaster.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.wifimaster.R;

public class LoadingView extends FrameLayout implements View.OnClickListener {

    private ImageView iconView;
    private TextView textView;
    private LottieAnimationView loadingAnimation;
    private OnReloadListener reloadListener;

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_loading_view, this);
        iconView = findViewById(R.id.iv_network_error);
        textView = findViewById(R.id.ftv_click_reload);
        loadingAnimation = findViewById(R.id.network_error_animation);
        iconView.setOnClickListener(this);
        textView.setOnClickListener(this);
    }

    /**
     * Without a listener a tap does nothing. With one, the panel first switches to the state
     * showError sets, the animation alone, and only then runs onReload, so a reload that finishes
     * at once can still set the next state itself.
     */
    @Override
    public void onClick(View v) {
        if (reloadListener != null) {
            showError();
            reloadListener.onReload();
        }
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        loadingAnimation.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        textView.setVisibility(VISIBLE);
    }

    /**
     * Hides the panel and every child, so a later showLoading or showError has to set each child
     * again, which both do.
     */
    public void hideAll() {
        setVisibility(GONE);
        loadingAnimation.setVisibility(GONE);
        iconView.setVisibility(GONE);
        textView.setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
        loadingAnimation.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        textView.setVisibility(GONE);
    }

    public interface OnReloadListener {
        void onReload();
    }
}
