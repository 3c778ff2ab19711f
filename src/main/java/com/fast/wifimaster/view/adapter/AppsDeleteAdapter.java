package com.fast.wifimaster.view.adapter;

import android.content.Context;
import android.view.View;

import com.fast.wifimaster.R;
import com.fast.wifimaster.gold.home.AppsDeleteViewModel;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.lib.common.utils.FileSizeFormatter;

import java.util.List;

/**
 * The uninstall list: icon, name, size and a check mark. A tap toggles the app's selection in the
 * view model.
 */
public class AppsDeleteAdapter extends BaseRecyclerAdapter<AppsDeleteViewModel.AppItem> {

    private final AppsDeleteViewModel viewModel;

    public AppsDeleteAdapter(Context context, AppsDeleteViewModel viewModel, int layoutRes, List<AppsDeleteViewModel.AppItem> data) {
        super(context, layoutRes, data);
        this.viewModel = viewModel;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AppsDeleteViewModel.AppItem item) {
        holder.setImage(R.id.ivIcon, item.icon);
        holder.setText(R.id.tvTitle, item.label);
        holder.setText(R.id.tvSubtitle, FileSizeFormatter.format(item.size));
        holder.setImage(R.id.checkbox, item.selected ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
        holder.getView(R.id.vDivider).setVisibility(item == dataList.get(dataList.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            viewModel.toggle(item);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
