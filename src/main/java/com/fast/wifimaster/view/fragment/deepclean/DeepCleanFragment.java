package com.fast.wifimaster.view.fragment.deepclean;

import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.databinding.FragmentDeepCleanBinding;
import com.fast.wifimaster.view.adapter.DeepKindAdapter;
import com.fast.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseBindingFragment;
import com.lib.common.utils.FileSizeFormatter;

import java.util.ArrayList;

/**
 * The deep-clean page: how much of the storage is used and free, the loading animation while
 * external storage is scanned, then the kinds found with their sizes. A kind opens its detail
 * over the page (flDeepCleanDetail), and back closes the detail first. DeepFuncView lists the
 * other clean functions.
 */
public class DeepCleanFragment extends BaseBindingFragment<FragmentDeepCleanBinding> {

    private DeepKindAdapter adapter;

    private final OnBackPressedCallback closeDetail = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            hideDetail();
        }
    };

    @Override
    protected void initViews(View rootView) {
        ScanViewModel viewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        ((CommonHeaderView) binding.toolBar).setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                requireActivity().finish();
            }
        });
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), closeDetail);

        adapter = new DeepKindAdapter(requireContext(), new ArrayList<>());
        adapter.setOnItemClickListener((position, kind) -> showDetail(kind.type));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.lottieLoading.playAnimation();

        viewModel.scanLiveData.observe(getViewLifecycleOwner(), kinds -> {
            binding.lottieLoading.cancelAnimation();
            binding.lottieLoading.setVisibility(View.GONE);
            adapter.setData(kinds);
        });
        // After a delete the kinds' sizes and the storage figures follow.
        viewModel.changeLiveData.observe(getViewLifecycleOwner(), freed -> {
            adapter.notifyDataSetChanged();
            showStorage();
        });
        showStorage();
        viewModel.startScan();
    }

    /** The share of external storage in use (the wave's level), what is used of the total and what is free. */
    private void showStorage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = stat.getTotalBytes();
        long available = stat.getAvailableBytes();
        int percent = total == 0 ? 0 : (int) ((total - available) * 100 / total);
        binding.waveView.setWaterLevelRatio(percent / 100f);
        binding.tvMemPercent.setText(percent + "%");
        binding.tvMemDesc.setText(getString(R.string.deep_mem_desc,
                FileSizeFormatter.format(total - available), FileSizeFormatter.format(total)));
        binding.tvMemAvailable.setText(getString(R.string.deep_mem_available, FileSizeFormatter.format(available)));
    }

    private void showDetail(int type) {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.from_right_anim_framework, R.anim.to_right_anim_framework)
                .replace(R.id.flDeepCleanDetail, DeepCleanDetailFragment.of(type))
                .commitAllowingStateLoss();
        closeDetail.setEnabled(true);
    }

    private void hideDetail() {
        Fragment detail = getChildFragmentManager().findFragmentById(R.id.flDeepCleanDetail);
        if (detail != null) {
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.to_right_anim_framework)
                    .remove(detail)
                    .commitAllowingStateLoss();
        }
        closeDetail.setEnabled(false);
    }
}
