package com.fast.wifimaster.view.activity.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.databinding.ActivityNativeAdWithFullscreenBinding;

import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;

/**
 * The full-screen native ad that a tool's result page opens on the way out. The page closes when
 * the ad closes, or at once when no ad comes.
 */
public class NativeAdWithFullScreenActivity extends AppCompatActivity {

    private static final AdScene adScene = AdScene.NATIVE_RESULT_BACK;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NativeAdWithFullScreenActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityNativeAdWithFullscreenBinding binding = ActivityNativeAdWithFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NativeAdLayout layout = new NativeAdLayout.Builder()
                .setLayoutName(adScene.getAdSceneId())
                .setLayoutTag(adScene.getAdSceneDesc())
                .setTemplateType(1)
                .build();
        AdManager.getInstance().show(this, layout, new AdViewCallback() {
            @Override
            public void attach(ErrorInfo errorInfo) {
                finish();
            }

            @Override
            public void bind(View view) {
            }

            @Override
            public void render(AdViewWrapper adViewWrapper, View view) {
                binding.flAdContainer.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void reset() {
                finish();
            }
        });
    }
}
