package com.fast.wifimaster.view.fragment.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ItemChatOneKeyCleanBinding;
import com.fast.wifimaster.gold.home.ChatCleanViewModel;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.lib.common.base.BaseBindingFragment;
import com.lib.common.utils.FileSizeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-key clean card: the junk and cache kinds of the scan, each checked as a whole, and the
 * button that deletes the checked ones.
 */
public class ChatCleanListFragment extends BaseBindingFragment<ItemChatOneKeyCleanBinding> {

    private static final String ARGS_KINDS = "args_kinds";

    private ChatCleanViewModel viewModel;
    private final List<FileKind> kinds = new ArrayList<>();

    public static ChatCleanListFragment newInstance(List<FileKind> kinds) {
        ArrayList<Integer> types = new ArrayList<>();
        for (FileKind kind : kinds) {
            types.add(kind.type);
        }
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARGS_KINDS, types);
        ChatCleanListFragment fragment = new ChatCleanListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        viewModel = new ViewModelProvider(requireActivity()).get(ChatCleanViewModel.class);
        if (kinds.isEmpty()) {
            for (int type : requireArguments().getIntegerArrayList(ARGS_KINDS)) {
                FileKind kind = viewModel.getKind(type);
                // Everything found is checked at first.
                kind.selected.addAll(kind.files);
                kinds.add(kind);
            }
        }
        binding.tvTitle.setText(viewModel.getTitle());
        binding.layJunk.setOnClickListener(v -> viewModel.toggle(viewModel.getKind(ChatCleanViewModel.KIND_JUNK)));
        binding.layCache.setOnClickListener(v -> viewModel.toggle(viewModel.getKind(ChatCleanViewModel.KIND_CACHE)));
        binding.tvOneKeyClean.setOnClickListener(v -> viewModel.deleteSelected(kinds));
        viewModel.selectionChanged.observe(getViewLifecycleOwner(), selected -> bind());
        viewModel.dataChanged.observe(getViewLifecycleOwner(), count -> bind());
        bind();
    }

    private void bind() {
        long total = 0;
        for (FileKind kind : kinds) {
            total += kind.size;
            if (kind.type == ChatCleanViewModel.KIND_JUNK) {
                bindKind(kind, binding.tvJunkTitle, binding.tvJunkSize, binding.ivJunkCheck);
            } else if (kind.type == ChatCleanViewModel.KIND_CACHE) {
                bindKind(kind, binding.tvCacheTitle, binding.tvCacheSize, binding.ivCacheCheck);
            }
        }
        binding.tvTotalSize.setText(FileSizeFormatter.format(total));
        binding.tvSelectedSize.setText(FileSizeFormatter.format(viewModel.getSelectedSize(kinds)));
    }

    private void bindKind(FileKind kind, TextView title, TextView size, ImageView check) {
        title.setText(kind.name);
        size.setText(FileSizeFormatter.format(kind.size));
        boolean all = !kind.files.isEmpty() && kind.selected.size() == kind.files.size();
        check.setImageResource(all ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
    }
}
