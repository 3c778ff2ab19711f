package com.fast.wifimaster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ItemChatNormalCleanBinding;
import com.fast.wifimaster.gold.home.ChatCleanViewModel;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.lib.common.utils.FileSizeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat kinds that are cleaned file by file (images, videos, voice, files) with their counts
 * and sizes. A tap opens the kind's detail list. The rows come from the activity's
 * ChatCleanViewModel and are read again on refresh().
 */
public class ChatCleanAdapter extends RecyclerView.Adapter<ChatCleanAdapter.Holder> {

    private final Context context;
    private final ChatCleanViewModel viewModel;
    private final List<FileKind> kinds = new ArrayList<>();

    public ChatCleanAdapter(Context context) {
        this.context = context;
        this.viewModel = new ViewModelProvider((FragmentActivity) context).get(ChatCleanViewModel.class);
    }

    public void refresh() {
        kinds.clear();
        kinds.addAll(viewModel.getListedKinds());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemChatNormalCleanBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FileKind kind = kinds.get(position);
        holder.binding.tvName.setText(kind.name);
        holder.binding.tvDesc.setText(context.getString(R.string.chat_kind_count, kind.files.size()));
        holder.binding.tvSize.setText(FileSizeFormatter.format(kind.size));
        holder.binding.root.setOnClickListener(v -> viewModel.showDetail(kind.type));
    }

    @Override
    public int getItemCount() {
        return kinds.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemChatNormalCleanBinding binding;

        Holder(ItemChatNormalCleanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
