package com.fast.wifimaster.view.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fast.wifimaster.constant.AdScene;
import com.fast.wifimaster.databinding.FragmentCommonCleanResultBinding;

/**
 * The result page that the tools share: a title and a content line. Both keep their spans (HTML
 * styling, and the title's clickable part). The ad scene names the page's native ad, which the
 * caller asks to be preloaded (AdPreloadEvent); nothing in the ad layer renders one into adLayout.
 */
public class CommonCleanResultFragment extends Fragment {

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentCommonCleanResultBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentCommonCleanResultBinding binding = FragmentCommonCleanResultBinding.bind(view);
        Bundle args = requireArguments();
        binding.tvTitle.setText(args.getCharSequence(ARGS_TITLE));
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSubtitle.setText(args.getCharSequence(ARGS_CONTENT));
    }
}
