package com.fast.wifimaster.view.fragment.deepclean;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.viewmodel.ScanViewModel;
import com.fast.wifimaster.databinding.FragmentLargeFileDetailBinding;
import com.fast.wifimaster.view.adapter.DeepFileAdapter;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The large files, a tab for each of what they hold (DeepFileAdapter.mediaOf): videos, audio,
 * documents and the rest.
 */
public class LargeFileDetailFragment extends DeepCleanDetailFragment<FragmentLargeFileDetailBinding> {

    private static final int[] TAB_NAMES = {R.string.chat_kind_video, R.string.deep_tab_audio,
            R.string.deep_tab_document, R.string.deep_tab_other};

    public LargeFileDetailFragment() {
        super(ScanViewModel.TYPE_LARGE);
    }

    @Override
    protected void bindViews() {
        bindParts(binding.toolBar, binding.layContent, binding.layEmpty, binding.layCheckAll,
                binding.ivCheckAll, binding.tvSelectedCount, binding.tvDelete);
        for (int name : TAB_NAMES) {
            binding.tabHead.addTab(binding.tabHead.newTab().setText(name));
        }
        binding.tabHead.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vp2Content.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.vp2Content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabHead.getTabAt(position).select();
            }
        });
        binding.vp2Content.setAdapter(new PagesAdapter());
    }

    @Override
    protected void showList() {
        binding.vp2Content.getAdapter().notifyDataSetChanged();
    }

    /** A page a tab: the list of its large files. */
    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView list = new RecyclerView(parent.getContext());
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new RecyclerView.ViewHolder(list) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int tab) {
            List<File> files = new ArrayList<>();
            for (File file : kind.files) {
                if (DeepFileAdapter.mediaOf(file) == tab) {
                    files.add(file);
                }
            }
            ((RecyclerView) holder.itemView).setAdapter(
                    new DeepFileAdapter(requireActivity(), R.layout.item_clean_detail, kind, files));
        }

        @Override
        public int getItemCount() {
            return TAB_NAMES.length;
        }
    }
}
