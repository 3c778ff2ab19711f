package com.fast.wifimaster.view.fragment.deepclean;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.databinding.FragmentRepeatFileDetailBinding;

/** The duplicate files in a grid, the copies of one content side by side. */
public class RepeatFileDetailFragment extends DeepCleanDetailFragment<FragmentRepeatFileDetailBinding> {

    public RepeatFileDetailFragment() {
        super(ScanViewModel.TYPE_REPEAT);
    }

    @Override
    protected void bindViews() {
        bindParts(binding.toolBar, binding.layContent, binding.layEmpty, binding.layCheckAll,
                binding.ivCheckAll, binding.tvSelectedCount, binding.tvDelete);
        showFiles(binding.rcvDetail, new GridLayoutManager(requireContext(), 3), R.layout.item_deep_clean_detail_repeat);
    }
}
