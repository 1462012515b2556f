/*
 * Feeds a pager one new CollectionChildDetailFragment per page and passes the page position in the
 * "key_index" argument. The page count stays zero until setCount is called.
 */
package com.garterix.instagram.downloader.screen.collection.detail.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garterix.instagram.downloader.screen.collection.detail.child.CollectionChildDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionDetailAdapter extends FragmentStatePagerAdapter {

    private int count = 0;

    public CollectionDetailAdapter(FragmentManager fm) {
        // With this behavior, off-screen pages are capped below RESUMED, so only the current page
        // reaches the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public Fragment getItem(int position) {
        CollectionChildDetailFragment fragment = new CollectionChildDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    public final void setCount(int count) {
        // Notifying makes the pager query getCount again and rebuild its pages. Without it, the
        // pager keeps its old count.
        this.count = count;
        notifyDataSetChanged();
    }
}
