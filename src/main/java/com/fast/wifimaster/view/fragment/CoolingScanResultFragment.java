package com.fast.wifimaster.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.FragmentCoolingScanResultBinding;
import com.fast.wifimaster.gold.home.AccelerateViewModel;
import com.lib.common.base.BaseBindingFragment;
import com.lib.common.utils.TemperatureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The cooling scan result: the battery temperature and the running apps that heat the phone. The
 * cool button (or, for automatic cooling, the fragment itself) slows them down through the
 * activity's AccelerateViewModel, whose coolClick then starts the cooling steps.
 */
public class CoolingScanResultFragment extends BaseBindingFragment<FragmentCoolingScanResultBinding> {

    @Override
    protected void initViews(View view) {
        AccelerateViewModel viewModel = new ViewModelProvider(requireActivity()).get(AccelerateViewModel.class);
        List<AccelerateViewModel.RunningApp> apps = viewModel.scanDone.getValue();
        if (apps == null) {
            apps = new ArrayList<>();
        }
        binding.tvTitle.setText(getString(R.string.cooling_heating_apps,
                TemperatureUtils.getTemperature(), apps.size()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RunningAppsAdapter(getContext(), apps));
        List<AccelerateViewModel.RunningApp> toCool = apps;
        binding.btnCooling.setOnClickListener(v -> {
            v.setEnabled(false);
            viewModel.cool(toCool);
        });
        if (getArguments() != null && getArguments().getBoolean("args_auto_cooling")) {
            binding.btnCooling.performClick();
        }
    }
}
