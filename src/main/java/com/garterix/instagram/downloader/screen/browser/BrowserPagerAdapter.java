/*
 * Builds the fragment for each of the four browser pages. Positions 0, 2 and 3 use
 * CommonBrowserFragment with the feed, explore and profile page types. Position 1 is a
 * StoriesBrowserFragment that receives the story type as an argument.
 */
package com.garterix.instagram.downloader.screen.browser;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserFragment;
import com.garterix.instagram.downloader.ui.PageType;

public final class BrowserPagerAdapter extends FragmentStatePagerAdapter {

    public BrowserPagerAdapter(FragmentManager fm) {
        // Only the page on screen is resumed, and the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CommonBrowserFragment.Companion.create(PageType.NEW_FEEDS);
            case 1: {
                StoriesBrowserFragment fragment = new StoriesBrowserFragment();
                Bundle bundle = new Bundle();
                // The page type is passed as a serializable argument under the web_type key.
                bundle.putSerializable("web_type", PageType.STORY);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2:
                return CommonBrowserFragment.Companion.create(PageType.EXPLORE);
            case 3:
                return CommonBrowserFragment.Companion.create(PageType.PROFILE);
            default:
                // Unreachable from the pager while getCount returns 4, since it only asks for
                // positions 0 to 3.
                throw new IllegalArgumentException("no support fragment");
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
