package com.fast.wifimaster.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.fast.wifimaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentFastWifiUsageStatsBindingTest {

    @Test
    public void usageStatsLayoutBindsEveryViewItNames() {
        FragmentFastWifiUsageStatsBinding binding = FragmentFastWifiUsageStatsBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.recyclerView, binding.getRoot().findViewById(R.id.recycler_view));
        assertSame(binding.tvTitle, binding.getRoot().findViewById(2131297889));
    }

    @Test
    public void idsThatBindingsReadByNumberKeepTheirNumbers() {
        assertEquals(2131297889, R.id.tv_title);
        assertEquals(2131296326, R.id.adLayout);
    }
}
