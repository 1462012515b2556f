package com.garterix.instagram.downloader.screen.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garterix.instagram.downloader.screen.browser.BrowserFragment;
import com.garterix.instagram.downloader.screen.download.DownloadFragment;
import com.garterix.instagram.downloader.screen.home.HomeFragment;
import com.garterix.instagram.downloader.screen.tools.ToolsFragment;

/**
 * The four main tabs, indexed the same way as MainFragment's bottom buttons.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new BrowserFragment();
            case 2:
                return new DownloadFragment();
            default:
                return new ToolsFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
