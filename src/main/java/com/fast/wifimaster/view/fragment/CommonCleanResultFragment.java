package com.fast.wifimaster.view.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.databinding.FragmentCommonCleanResultBinding;
import com.lib.common.base.BaseBindingFragment;

/**
 * The result page that the tools share: a title and a content line. Both keep their spans (HTML
 * styling, and the title's clickable part). The ad scene names the page's native ad, which the
 * caller asks to be preloaded (AdPreloadEvent); nothing in the ad layer renders one into adLayout.
 */
public class CommonCleanResultFragment extends BaseBindingFragment<FragmentCommonCleanResultBinding> {

    private static final String ARGS_CONTENT = "args_content";
    private static final String ARGS_TITLE = "args_title";

    public static CommonCleanResultFragment newInstance(CharSequence content, CharSequence title, AdScene adScene) {
        Bundle args = new Bundle();
        args.putCharSequence(ARGS_CONTENT, content);
        args.putCharSequence(ARGS_TITLE, title);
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
    }
}
