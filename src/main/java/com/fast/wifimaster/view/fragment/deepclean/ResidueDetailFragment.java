package com.fast.wifimaster.view.fragment.deepclean;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.databinding.FragmentResidueDetailBinding;

/** The leftover folders of apps no longer installed, a row each. */
public class ResidueDetailFragment extends DeepCleanDetailFragment<FragmentResidueDetailBinding> {

    public ResidueDetailFragment() {
        super(ScanViewModel.TYPE_RESIDUE);
    }

    @Override
    protected void bindViews() {
        bindParts(binding.toolBar, binding.layContent, binding.layEmpty, binding.layCheckAll,
                binding.ivCheckAll, binding.tvSelectedCount, binding.tvDelete);
        showFiles(binding.rcvDetail, new LinearLayoutManager(requireContext()), R.layout.item_deep_clean_residue);
    }
}
