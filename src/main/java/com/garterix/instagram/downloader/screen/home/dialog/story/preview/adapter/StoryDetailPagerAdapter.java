package com.garterix.instagram.downloader.screen.home.dialog.story.preview.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.HomeChildStoryDetailFragment;

import java.util.List;

/**
 * One HomeChildStoryDetailFragment per story child. Each page receives only its position under
 * "key_index" and reads its child from the shared view model.
 */
public final class StoryDetailPagerAdapter extends FragmentStatePagerAdapter {
    private final List<HomeUserStoryItem> list;

    public StoryDetailPagerAdapter(List<HomeUserStoryItem> list, FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        HomeChildStoryDetailFragment fragment = new HomeChildStoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
