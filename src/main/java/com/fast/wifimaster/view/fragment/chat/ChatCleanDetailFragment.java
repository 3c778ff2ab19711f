package com.fast.wifimaster.view.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.ChatCleanViewModel;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseFragment;
import com.lib.common.utils.FileSizeFormatter;

import java.io.File;
import java.util.Collections;

/**
 * The files of one chat kind, each with its size and a check mark; the button deletes the
 * checked files from storage and closes the list.
 */
public class ChatCleanDetailFragment extends BaseFragment {

    private static final String ARGS_CLEAN_TYPE = "args_clean_type";
    private static final String ARGS_KIND = "args_kind";

    private ChatCleanViewModel viewModel;
    private FileKind kind;
    private TextView deleteView;

    public static ChatCleanDetailFragment newInstance(int cleanType, int kind) {
        Bundle args = new Bundle();
        args.putInt(ARGS_CLEAN_TYPE, cleanType);
        args.putInt(ARGS_KIND, kind);
        ChatCleanDetailFragment fragment = new ChatCleanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_clean_files;
    }

    @Override
    protected void initViews(@NonNull View view) {
        viewModel = new ViewModelProvider(requireActivity()).get(ChatCleanViewModel.class);
        viewModel.setCleanType(requireArguments().getInt(ARGS_CLEAN_TYPE));
        kind = viewModel.getKind(requireArguments().getInt(ARGS_KIND));

        CommonHeaderView header = view.findViewById(R.id.header_view);
        header.setTitle(viewModel.getTitle() + " " + kind.name);
        header.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                viewModel.closeDetail();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FilesAdapter adapter = new FilesAdapter();
        recyclerView.setAdapter(adapter);
        deleteView = view.findViewById(R.id.tv_delete);
        deleteView.setOnClickListener(v -> {
            viewModel.deleteSelected(Collections.singletonList(kind));
            viewModel.closeDetail();
        });
        viewModel.selectionChanged.observe(getViewLifecycleOwner(), selected -> {
            adapter.notifyDataSetChanged();
            updateDeleteButton();
        });
        updateDeleteButton();
    }

    private void updateDeleteButton() {
        long size = viewModel.getSelectedSize(Collections.singletonList(kind));
        deleteView.setEnabled(!kind.selected.isEmpty());
        deleteView.setText(getString(R.string.chat_delete_selected, FileSizeFormatter.format(size)));
    }

    private class FilesAdapter extends RecyclerView.Adapter<FileHolder> {

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            File file = kind.files.get(position);
            holder.name.setText(file.getName());
            holder.size.setText(FileSizeFormatter.format(kind.sizeOf(file)));
            holder.check.setImageResource(kind.selected.contains(file) ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
            holder.itemView.setOnClickListener(v -> viewModel.toggle(kind, file));
        }

        @Override
        public int getItemCount() {
            return kind.files.size();
        }
    }

    private static class FileHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView size;
        final ImageView check;

        FileHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.tv_size);
            check = itemView.findViewById(R.id.iv_check);
        }
    }
}
