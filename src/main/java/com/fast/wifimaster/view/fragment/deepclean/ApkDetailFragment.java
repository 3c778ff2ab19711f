package com.fast.wifimaster.view.fragment.deepclean;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.databinding.FragmentApkDetailBinding;
import com.fast.wifimaster.entity.apk.AppFile;
import com.fast.wifimaster.entity.apk.AppGroup;
import com.fast.wifimaster.model.rubbish.RubbishInfo;
import com.fast.wifimaster.view.adapter.ApkGroupedAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The APK files of the scan as the rubbish database keeps them, grouped by folder
 * (ApkGroupedAdapter); the adapter's check marks are the selection.
 */
public class ApkDetailFragment extends DeepCleanDetailFragment<FragmentApkDetailBinding> {

    private final List<AppGroup> groups = new ArrayList<>();
    private ApkGroupedAdapter adapter;

    public ApkDetailFragment() {
        super(ScanViewModel.TYPE_APK);
    }

    @Override
    protected void bindViews() {
        bindParts(binding.toolBar, binding.layContent, binding.layEmpty, binding.layCheckAll,
                binding.ivCheckAll, binding.tvSelectedCount, binding.tvDelete);
        Map<String, List<AppFile>> folders = new LinkedHashMap<>();
        for (RubbishInfo record : scanViewModel.getApkRecords()) {
            File file = new File(record.fp);
            if (!kind.files.contains(file)) {
                continue; // deleted since the scan
            }
            if (!folders.containsKey(record.rp)) {
                folders.put(record.rp, new ArrayList<>());
            }
            folders.get(record.rp).add(new AppFile(record.fp, kind.sizeOf(file)));
        }
        groups.clear();
        for (Map.Entry<String, List<AppFile>> folder : folders.entrySet()) {
            groups.add(new AppGroup(ScanViewModel.relativePath(new File(folder.getKey())), folder.getValue()));
        }
        adapter = new ApkGroupedAdapter(requireActivity(), groups);
        binding.rcvDetail.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvDetail.setAdapter(adapter);
    }

    @Override
    protected void showList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void selectAll(boolean all) {
        adapter.selectAll(all);
    }

    /** The checked files are the kind's selection. */
    @Override
    protected void showSelection() {
        kind.selected.clear();
        for (AppGroup group : groups) {
            for (AppFile file : group.getFiles()) {
                if (file.isChecked()) {
                    kind.selected.add(new File(file.getPath()));
                }
            }
        }
        super.showSelection();
    }
}
