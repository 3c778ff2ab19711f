package com.fast.wifimaster.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.FragmentAccelerateScanResultBinding;
import com.fast.wifimaster.gold.home.AccelerateViewModel;
import com.lib.common.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The speed-up scan result: the running apps and the memory in use. The button (or, for an
 * automatic run, the fragment itself) stops them through the activity's AccelerateViewModel.
 */
public class AccelerateScanResultFragment extends BaseBindingFragment<FragmentAccelerateScanResultBinding> {

    private static final String ARGS_AUTO_START = "args_auto_start";

    public static AccelerateScanResultFragment newInstance(boolean autoStart) {
        AccelerateScanResultFragment fragment = new AccelerateScanResultFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGS_AUTO_START, autoStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        AccelerateViewModel viewModel = new ViewModelProvider(requireActivity()).get(AccelerateViewModel.class);
        List<AccelerateViewModel.RunningApp> apps = viewModel.scanResult.getValue();
        if (apps == null) {
            apps = new ArrayList<>();
        }
        binding.tvTitle.setText(getString(R.string.accelerate_running_apps, apps.size()));
        binding.tvSubtitle.setText(getString(R.string.accelerate_memory_used, viewModel.getMemoryUsedPercent()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RunningAppsAdapter(getContext(), apps));
        List<AccelerateViewModel.RunningApp> toStop = apps;
        binding.btnAcc.setOnClickListener(v -> {
            v.setEnabled(false);
            viewModel.stopApps(toStop);
        });
        if (getArguments() != null && getArguments().getBoolean(ARGS_AUTO_START)) {
            binding.btnAcc.performClick();
        }
    }
}
