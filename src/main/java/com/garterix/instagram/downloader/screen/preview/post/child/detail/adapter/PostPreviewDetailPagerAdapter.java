/*
 * Supplies a ViewPager with post detail pages. The page count is pushed in through setCount, and
 * each page is a new PostPreviewDetailFragment that gets its position under the
 * KEY_INDEX_POST_PREVIEW_DETAIL argument.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.garterix.instagram.downloader.screen.preview.post.child.detail.PostPreviewDetailFragment;

/**
 * A [FragmentStatePagerAdapter] that shows one detail page per post item.
 * Only the current fragment is resumed.
 */
public final class PostPreviewDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts at 0, so the pager shows no pages until setCount is called.
     */
    private int count;

    public PostPreviewDetailPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        PostPreviewDetailFragment fragment = new PostPreviewDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INDEX_POST_PREVIEW_DETAIL", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    // Pages are always recreated when the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    public final void setCount(int count) {
        this.count = count;
        // Must follow the assignment, or the pager would keep querying the old count; with
        // POSITION_NONE this rebuilds every page.
        notifyDataSetChanged();
    }
}
