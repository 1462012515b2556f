package com.garterix.instagram.downloader.screen.stories.dialog.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garterix.instagram.downloader.screen.stories.detail.UserStoryFragment;

import java.util.List;

/**
 * One UserStoryFragment per user. Each page receives only its position under "index" and reads its
 * user from the pager view model.
 */
public final class StoriesViewPagerAdapter extends FragmentStatePagerAdapter {
    private int count = 0;

    public StoriesViewPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed, so only its video plays.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        UserStoryFragment fragment = new UserStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    public final void updateData(List list) {
        this.count = list.size();
        notifyDataSetChanged();
    }
}
