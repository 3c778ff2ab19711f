package com.fast.wifimaster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.AppsDeleteViewModel;
import com.lib.common.utils.FileSizeFormatter;

import java.util.List;

/**
 * The uninstall list: icon, name, size and a check mark. A tap toggles the app's selection in the
 * view model.
 */
public class AppsDeleteAdapter extends RecyclerView.Adapter<AppsDeleteAdapter.Holder> {

    private final Context context;
    private final AppsDeleteViewModel viewModel;
    private final int layoutRes;
    private List<AppsDeleteViewModel.AppItem> data;

    public AppsDeleteAdapter(Context context, AppsDeleteViewModel viewModel, int layoutRes, List<AppsDeleteViewModel.AppItem> data) {
        this.context = context;
        this.viewModel = viewModel;
        this.layoutRes = layoutRes;
        this.data = data;
    }

    public void setData(List<AppsDeleteViewModel.AppItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppsDeleteViewModel.AppItem item = data.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.title.setText(item.label);
        holder.subtitle.setText(FileSizeFormatter.format(item.size));
        holder.checkbox.setImageResource(item.selected ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
        holder.divider.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            viewModel.toggle(item);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;
        final ImageView checkbox;
        final View divider;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            title = itemView.findViewById(R.id.tvTitle);
            subtitle = itemView.findViewById(R.id.tvSubtitle);
            checkbox = itemView.findViewById(R.id.checkbox);
            divider = itemView.findViewById(R.id.vDivider);
        }
    }
}
