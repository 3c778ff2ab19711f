package com.fast.wifimaster.view.fragment.main;

import androidx.fragment.app.Fragment;

import com.fast.wifimaster.view.fragment.wifi.FastWifiMainFragment;
import com.fast.wifimaster.view.fragment.wifi.WifiMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages, and whether the main screen is open (so that a tool page that closes
 * returns to it instead of starting a second one).
 */
public class MainFragmentController {

    private static final MainFragmentController INSTANCE = new MainFragmentController();

    private int openMainPages;

    public static MainFragmentController getInstance() {
        return INSTANCE;
    }

    /** The home pages that MainActivity hosts, in tab order. */
    public List<Fragment> createPages() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(new FastWifiMainFragment());
        pages.add(new WifiMainFragment());
        return pages;
    }

    public void onMainPageCreated() {
        openMainPages++;
    }

    public void onMainPageDestroyed() {
        openMainPages--;
    }

    public boolean isMainPageAlive() {
        return openMainPages > 0;
    }
}
