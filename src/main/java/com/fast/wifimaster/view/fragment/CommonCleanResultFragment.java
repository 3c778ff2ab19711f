package com.fast.wifimaster.view.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.databinding.FragmentCommonCleanResultBinding;
import com.lib.common.base.BaseBindingFragment;

import tosdk.ad.AdManager;
import tosdk.ad.ErrorInfo;
import tosdk.ad.NativeAdLayout;
import ub488.uc6e8.ub23c.adview.AdViewCallback;
import ub488.uc6e8.ub23c.adview.AdViewWrapper;

/**
 * The result page that the tools share: a title and a content line. Both keep their spans (HTML
 * styling, and the title's clickable part). Below them, adLayout shows the native ad of the page's
 * ad scene (which the caller may have preloaded, AdPreloadEvent).
 */
public class CommonCleanResultFragment extends BaseBindingFragment<FragmentCommonCleanResultBinding> {

    private static final String ARGS_CONTENT = "args_content";
    private static final String ARGS_TITLE = "args_title";
    private static final String ARGS_AD_SCENE = "args_ad_scene";

    public static CommonCleanResultFragment newInstance(CharSequence content, CharSequence title, AdScene adScene) {
        Bundle args = new Bundle();
        args.putCharSequence(ARGS_CONTENT, content);
        args.putCharSequence(ARGS_TITLE, title);
        args.putSerializable(ARGS_AD_SCENE, adScene);
        CommonCleanResultFragment fragment = new CommonCleanResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        Bundle args = requireArguments();
        binding.tvTitle.setText(args.getCharSequence(ARGS_TITLE));
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSubtitle.setText(args.getCharSequence(ARGS_CONTENT));
        AdScene adScene = (AdScene) args.getSerializable(ARGS_AD_SCENE);
        if (adScene != null) {
            showAd(adScene);
        }
    }

    private void showAd(AdScene adScene) {
        NativeAdLayout layout = new NativeAdLayout.Builder()
                .setLayoutName(adScene.getAdSceneId())
                .setLayoutTag(adScene.getAdSceneDesc())
                .setTemplateType(1)
                .build();
        AdManager.getInstance().show(requireActivity(), layout, new AdViewCallback() {
            @Override
            public void attach(ErrorInfo errorInfo) {
            }

            @Override
            public void bind(View view) {
            }

            @Override
            public void render(AdViewWrapper adViewWrapper, View view) {
                if (binding != null) {
                    binding.adLayout.addView(view);
                }
            }
        });
    }
}
