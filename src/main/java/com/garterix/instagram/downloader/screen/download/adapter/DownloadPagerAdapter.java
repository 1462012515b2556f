/*
 * Supplies the four tabs of the download screen to a pager. Position 0 is the in-progress
 * downloads list, followed by posts, photos and videos. Titles are read from string resources
 * through the stored context. The FragmentStatePagerAdapter base class creates page fragments on
 * demand and saves and restores their state as pages leave and return.
 */
package com.garterix.instagram.downloader.screen.download.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.screen.download.downloading.DownloadingFragment;
import com.garterix.instagram.downloader.screen.download.photo.PhotoFragment;
import com.garterix.instagram.downloader.screen.download.post.PostFragment;
import com.garterix.instagram.downloader.screen.download.video.VideoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    public DownloadPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Only the visible page's fragment is moved to the resumed state, so a page's onResume
        // runs when its tab is shown.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.context = context;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int i) {
        // Any position other than 0, 1 or 2 yields a VideoFragment, so the last branch covers
        // index 3 as well as any out-of-range value.
        return i != 0 ? i != 1 ? i != 2 ? new VideoFragment() : new PhotoFragment() : new PostFragment() : new DownloadingFragment();
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // Every existing page is reported as unchanged, so notifyDataSetChanged never recreates
        // the tab fragments.
        return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        String string;
        // Uses the same position mapping as getItem: 0 is Downloading, 1 is Post, 2 is photos, and
        // anything else is videos.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    string = context.getString(R.string.videos);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.videos)");
                } else {
                    string = context.getString(R.string.photos);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.photos)");
                }
            } else {
                string = context.getString(R.string.Post);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.Post)");
            }
        } else {
            string = context.getString(R.string.Downloading);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.Downloading)");
        }
        return string;
    }
}
