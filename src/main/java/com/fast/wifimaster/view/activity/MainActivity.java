package com.fast.wifimaster.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fast.wifimaster.R;
import com.fast.wifimaster.databinding.ActivityMainBinding;
import com.fast.wifimaster.view.fragment.main.MainFragmentController;

import java.util.List;

/**
 * The main screen: the home pages in a pager that only the tabs turn, over the containers that
 * the check-in and detail pages open in.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MainFragmentController.getInstance().onMainPageCreated();

        final List<Fragment> pages = MainFragmentController.getInstance().createPages();
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.main_tab_titles)[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainFragmentController.getInstance().onMainPageDestroyed();
    }
}
