package com.fast.wifimaster.view.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.core.viewmodel.SelectionViewModel;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.lib.common.base.adapter.BaseRecyclerAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.lib.common.utils.FileSizeFormatter;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Files of a deep-clean kind, a row each with what its layout has of: the path, a play mark on
 * videos, the size and the check mark. A tap selects or unselects the file and tells the
 * activity's SelectionViewModel.
 */
public class DeepFileAdapter extends BaseRecyclerAdapter<File> {

    public static final int MEDIA_VIDEO = 0;
    /** The extensions of videos, audio and documents; anything else is another file. */
    private static final List<List<String>> MEDIA_EXTENSIONS = Arrays.asList(
            Arrays.asList("mp4", "mkv", "avi", "mov", "3gp", "flv", "wmv", "rmvb", "webm"),
            Arrays.asList("mp3", "wav", "flac", "aac", "m4a", "ogg", "ape", "wma", "amr"),
            Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"));
    public static final int MEDIA_OTHER = MEDIA_EXTENSIONS.size();

    private final FileKind kind;
    private final SelectionViewModel selectionViewModel;

    public DeepFileAdapter(FragmentActivity activity, int layoutRes, FileKind kind, List<File> files) {
        super(activity, layoutRes, files);
        this.kind = kind;
        selectionViewModel = new ViewModelProvider(activity).get(SelectionViewModel.class);
    }

    /** MEDIA_VIDEO, audio, document or MEDIA_OTHER, by the file's extension. */
    public static int mediaOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String extension = name.substring(name.lastIndexOf('.') + 1);
        for (int media = 0; media < MEDIA_OTHER; media++) {
            if (MEDIA_EXTENSIONS.get(media).contains(extension)) {
                return media;
            }
        }
        return MEDIA_OTHER;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, File file) {
        if (holder.getView(R.id.tv_name) != null) {
            holder.setText(R.id.tv_name, ScanViewModel.relativePath(file));
        }
        if (holder.getView(R.id.iv_play) != null) {
            holder.getView(R.id.iv_play).setVisibility(mediaOf(file) == MEDIA_VIDEO ? View.VISIBLE : View.GONE);
        }
        holder.setText(R.id.tv_size, FileSizeFormatter.format(kind.sizeOf(file)));
        int check = holder.getView(R.id.iv_check) != null ? R.id.iv_check : R.id.iv_check_status;
        holder.setImage(check, kind.selected.contains(file) ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
        holder.itemView.setOnClickListener(v -> {
            boolean selected = kind.toggle(file);
            notifyItemChanged(holder.getAdapterPosition());
            selectionViewModel.selectionLiveData.setValue(selected);
        });
    }
}
