package com.fast.wifimaster.view.adapter;

import android.content.Context;
import android.view.View;

import com.fast.wifimaster.R;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.lib.common.utils.FileSizeFormatter;

import java.util.List;

/**
 * The deep-clean page's kinds (ScanViewModel.TYPE_*): icon, name, how many were found and their
 * size. A tap goes to the item click listener, which opens the kind's detail.
 */
public class DeepKindAdapter extends BaseRecyclerAdapter<FileKind> {

    private static final int[] ICONS = {R.drawable.ic_deep_apk, R.drawable.ic_deep_large,
            R.drawable.ic_deep_repeat, R.drawable.ic_deep_residue};

    public DeepKindAdapter(Context context, List<FileKind> data) {
        super(context, R.layout.item_deep_clean_normal, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, FileKind kind) {
        holder.setImage(R.id.iv_icon, ICONS[kind.type]);
        holder.setText(R.id.tv_title, kind.name);
        holder.setText(R.id.tv_subtitle, context.getString(R.string.deep_kind_count, kind.files.size()));
        holder.setText(R.id.tv_size, FileSizeFormatter.format(kind.size));
        holder.getView(R.id.v_divider).setVisibility(kind == dataList.get(dataList.size() - 1) ? View.INVISIBLE : View.VISIBLE);
    }
}
