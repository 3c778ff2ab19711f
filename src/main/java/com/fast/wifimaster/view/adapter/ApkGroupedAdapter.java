/*
 * Shows APK files in collapsible groups, with a header per AppGroup and a child row per AppFile
 * that is parsed from the archive on disk to get its label and icon. Tapping a header toggles the
 * group's expanded flag, and getChildrenCount reads that flag to report either zero or all of the
 * group's files. The check icons set the checked flags on groups and files and post the new value
 * to the activity's SelectionViewModel. Each change on ScanViewModel.changeLiveData prunes files
 * flagged by shouldRemove, and then prunes groups left empty.
 */
package com.fast.wifimaster.view.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.core.viewmodel.SelectionViewModel;
import com.fast.wifimaster.entity.apk.AppFile;
import com.fast.wifimaster.entity.apk.AppGroup;
import com.lib.common.utils.FileSizeFormatter;

import java.util.Iterator;
import java.util.List;

/**
 * Name: ApkGroupedAdapter
 * Describe: APK 文件分组适配器
 * 支持目录展开/折叠、全选/取消，以及显示大小和应用信息
 */
public class ApkGroupedAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference as passed in, so the pruning in removeSelectedItems also changes the
     * caller's list; the list and each group's file list must support Iterator.remove.
     */
    private List<AppGroup> groups;

    private SelectionViewModel selectionViewModel;

    public ApkGroupedAdapter(FragmentActivity fragmentActivity, List<AppGroup> data) {
        super(fragmentActivity);
        this.groups = data;
        // Both view models are scoped to the activity, so other components that get them from the
        // same activity share these instances, and the observer stops with the activity's
        // lifecycle.
        ScanViewModel viewModel = new ViewModelProvider(fragmentActivity).get(ScanViewModel.class);
        selectionViewModel = new ViewModelProvider(fragmentActivity).get(SelectionViewModel.class);

        // 监听文件变化（删除操作后刷新）
        viewModel.changeLiveData.observe(fragmentActivity, l -> removeSelectedItems());
    }

    /**
     * Only collapses the group; the checked flags of the group and its files are left as they are.
     */
    private void deselectGroup(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setExpanded(false);
        notifyDataSetChanged();
    }

    /**
     * Removing through the iterators rather than inside for-each loops avoids a
     * ConcurrentModificationException. A group is dropped only when no files remain after pruning.
     * For example, a group of 3 files with 2 flagged keeps 1 file, while one with all 3 flagged
     * disappears.
     */
    private void removeSelectedItems() {
        Iterator<AppGroup> groupIterator = groups.iterator();

        while (groupIterator.hasNext()) {
            AppGroup group = groupIterator.next();
            List<AppFile> entries = group.getFiles();
            Iterator<AppFile> entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
                AppFile entry = entryIterator.next();
                if (entry.shouldRemove()) {
                    entryIterator.remove(); // 移除已标记删除的子项
                }
            }

            // 如果该分组已无内容，移除整个分组
            if (entries.isEmpty()) {
                groupIterator.remove();
            }
        }

        // A full refresh is used because removed groups shift the flat positions of everything
        // after them.
        notifyDataSetChanged();
    }


    private void selectGroup(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setExpanded(true);
        notifyDataSetChanged();
    }

    /**
     * "Selected" here means expanded; the checked state is tracked separately through isChecked.
     */
    private boolean isGroupSelected(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        return group.isExpanded();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder,
                                       int position) {
        AppGroup group = groups.get(position);
        holder.setText(R.id.tv_group_title, group.getTitle());

        // 点击整组展开或折叠
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGroupSelected(position)) {
                    deselectGroup(position);
                } else {
                    selectGroup(position);
                }
            }
        });

        // 全选/取消选中按钮
        ImageView checkIcon = (ImageView) holder.get(R.id.iv_group_selected);
        checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the group and all its files, then updates the icon at once instead of
                // waiting for a rebind.
                boolean isChecked = !group.isChecked();
                setGroupChecked(isChecked, position);
                updateCheckIcon(checkIcon, isChecked);
            }
        });

        // 更新图标状态
        updateCheckIcon(checkIcon, group.isChecked());

        // 显示总大小
        long totalSize = group.getSize();
        // INVISIBLE keeps the label's space in the layout. The text is only written when the size
        // is positive, so otherwise the view stays hidden with whatever it held.
        holder.get(R.id.tv_content).setVisibility(group.getSize() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (totalSize > 0) {
            holder.setText(R.id.tv_content, FileSizeFormatter.format(totalSize));
        }

        // 展开/收起箭头旋转
        if (group.isExpanded()) {
            // The arrow is rotated 90 degrees when the group is expanded and 270 when it is
            // collapsed.
            holder.get(R.id.iv_arrow).setRotation(90);
        } else {
            holder.get(R.id.iv_arrow).setRotation(270);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        // Reporting zero children for a collapsed group is how collapsing hides its rows.
        return group.isExpanded() ? group.getFiles().size() : 0;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    private void updateCheckIcon(ImageView checkIcon, boolean isChecked) {
        checkIcon.setImageResource(isChecked ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder,
                                      int groupPosition, int childPosition) {


        AppFile file = groups.get(groupPosition).getFiles().get(childPosition);

        holder.setText(R.id.tv_size, FileSizeFormatter.format(file.getSize()));
        String path = file.getPath();
        PackageManager pm = mContext.getPackageManager();
        // The archive is parsed on every bind; null means PackageManager could not read the file
        // as a package.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        String appName = null;
        Drawable appIcon = null;
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets loadLabel and loadIcon read resources
            // from the uninstalled file.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            appName = (String) appInfo.loadLabel(pm);
            appIcon = appInfo.loadIcon(pm);
        }
        // The fixed label is used when the archive yields no package info.
        holder.setText(R.id.appName,appName==null?"残留安装包":appName);
        if (appIcon != null) {
            holder.setImageDrawable(R.id.iv_icon, appIcon);
        }else{
            holder.setImageResource(R.id.iv_icon,R.drawable.default_icon);
        }
        ImageView checkIcon = (ImageView) holder.get(R.id.iv_selected);
        checkIcon.setImageResource(file.isChecked() ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is switched immediately, and setChildChecked then updates the data and
                // the group's flag.
                boolean isChecked = !file.isChecked();
                checkIcon.setImageResource(isChecked ? R.drawable.ic_entry_selected : R.drawable.ic_entry_unselected);
                setChildChecked(isChecked, groupPosition, childPosition);
            }
        });

    }

    private void notifySelectionChanged(boolean isChecked) {
        // postValue hands the value to observers on the main thread later; if several values are
        // posted before dispatch, only the last one is delivered.
        selectionViewModel.selectionLiveData.postValue(isChecked);
    }

    private void setGroupChecked(boolean isChecked, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        group.setChecked(isChecked);
        for (AppFile child : group.getFiles()) {
            child.setChecked(isChecked);
        }
        // notifyGroupChanged rebinds the header and the visible children, so their icons match the
        // new flags.
        notifyGroupChanged(groupPosition);
        notifySelectionChanged(isChecked);
    }

    private void setChildChecked(boolean isChecked, int groupPosition, int childPosition) {
        AppGroup group = groups.get(groupPosition);
        AppFile child = group.getFiles().get(childPosition);
        child.setChecked(isChecked);

        // The group counts as checked only when every file is checked. For example, with 3 files
        // and 2 already checked, checking the third sets the group to true, and unchecking any
        // file sets it to false.
        boolean allChecked = true;
        for (AppFile item : group.getFiles()) {
            if (!item.isChecked()) {
                allChecked = false;
                break;
            }
        }
        group.setChecked(allChecked);
        notifyGroupChanged(groupPosition);
        // The value posted is the clicked file's new state, not the group's.
        notifySelectionChanged(isChecked);
    }

    /**
     * Every group and every child file takes the value.
     */
    public void selectAll(boolean isChecked) {
        for (AppGroup group : groups) {
            group.setChecked(isChecked);
            for (AppFile child : group.getFiles()) {
                child.setChecked(isChecked);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int header) {

    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_group_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No layout is needed because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_app_child;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public boolean hasHeader(int i) {
        // Every group gets a header, which is where the title, size, arrow and group check icon
        // are bound.
        return true;
    }
}
