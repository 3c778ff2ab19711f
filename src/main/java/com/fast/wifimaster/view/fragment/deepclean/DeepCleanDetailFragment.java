package com.fast.wifimaster.view.fragment.deepclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.core.viewmodel.SelectionViewModel;
import com.fast.wifimaster.model.rubbish.FileKind;
import com.fast.wifimaster.view.adapter.DeepFileAdapter;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseBindingFragment;
import com.lib.common.utils.FileSizeFormatter;

/**
 * A deep-clean kind's detail over the page, in its own binding: the header, the kind's files,
 * check all with the selected count and size, delete (the selected files leave storage and the
 * lists), and the empty state when the kind has nothing. A subclass binds its binding's parts
 * (bindParts) and its list.
 */
public abstract class DeepCleanDetailFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    private final int type;
    protected ScanViewModel scanViewModel;
    protected FileKind kind;
    private DeepFileAdapter filesAdapter;
    private View content;
    private View empty;
    private ImageView checkAll;
    private TextView selectedCount;
    private View delete;

    DeepCleanDetailFragment(int type) {
        this.type = type;
    }

    /** The detail of the kind (ScanViewModel.TYPE_*). */
    static Fragment of(int type) {
        switch (type) {
            case ScanViewModel.TYPE_APK:
                return new ApkDetailFragment();
            case ScanViewModel.TYPE_LARGE:
                return new LargeFileDetailFragment();
            case ScanViewModel.TYPE_REPEAT:
                return new RepeatFileDetailFragment();
            default:
                return new ResidueDetailFragment();
        }
    }

    @Override
    protected void initViews(View rootView) {
        scanViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        kind = scanViewModel.getKind(type);
        bindViews();
        new ViewModelProvider(requireActivity()).get(SelectionViewModel.class).selectionLiveData
                .observe(getViewLifecycleOwner(), selected -> showSelection());
        scanViewModel.changeLiveData.observe(getViewLifecycleOwner(), freed -> {
            showList();
            showSelection();
        });
    }

    /** Binds the binding's parts (bindParts) and sets up its list. */
    protected abstract void bindViews();

    protected void bindParts(CommonHeaderView toolBar, View layContent, View layEmpty, View layCheckAll,
                             ImageView ivCheckAll, TextView tvSelectedCount, View tvDelete) {
        content = layContent;
        empty = layEmpty;
        checkAll = ivCheckAll;
        selectedCount = tvSelectedCount;
        delete = tvDelete;
        toolBar.setTitle(kind.name);
        toolBar.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        layCheckAll.setOnClickListener(v -> {
            selectAll(kind.selected.size() < kind.files.size());
            showSelection();
        });
        tvDelete.setOnClickListener(v -> scanViewModel.deleteSelected(kind));
        showSelection();
    }

    /** Lists the kind's files in rows of the layout. */
    protected void showFiles(RecyclerView list, RecyclerView.LayoutManager layoutManager, int layoutRes) {
        filesAdapter = new DeepFileAdapter(requireActivity(), layoutRes, kind, kind.files);
        list.setLayoutManager(layoutManager);
        list.setAdapter(filesAdapter);
    }

    /** Draws the list again from the kind. */
    protected void showList() {
        filesAdapter.notifyDataSetChanged();
    }

    /** Selects all of the kind's files, or none. */
    protected void selectAll(boolean all) {
        kind.select(all);
        showList();
    }

    /** The selected count and size, check all's mark, delete, or the empty state. */
    protected void showSelection() {
        boolean none = kind.files.isEmpty();
        content.setVisibility(none ? View.GONE : View.VISIBLE);
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        boolean all = !none && kind.selected.size() == kind.files.size();
        checkAll.setImageResource(all ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
        selectedCount.setText(getString(R.string.deep_selected, kind.selected.size(),
                FileSizeFormatter.format(kind.getSelectedSize())));
        delete.setEnabled(!kind.selected.isEmpty());
    }
}
