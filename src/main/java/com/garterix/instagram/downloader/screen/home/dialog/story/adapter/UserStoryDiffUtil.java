/*
 * Tells the list diff which story entries are the same media and, when only a flag differs,
 * encodes that change as a small integer payload for the adapter's partial bind.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.media.MediaUtilsKt;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class UserStoryDiffUtil extends DiffUtil.ItemCallback<HomeUserStoryItem> {
    @Override
    public boolean areItemsTheSame(HomeUserStoryItem oldItem, HomeUserStoryItem newItem) {
        // Identity is the media id from MediaUtilsKt.getMediaId, so a changed flag on the same
        // media still counts as the same row.
        return Intrinsics.areEqual(MediaUtilsKt.getMediaId(oldItem.media), MediaUtilsKt.getMediaId(newItem.media));
    }

    @Override
    public boolean areContentsTheSame(HomeUserStoryItem oldItem, HomeUserStoryItem newItem) {

        // Relies on HomeUserStoryItem's own equals; any difference it reports leads to
        // getChangePayload.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(HomeUserStoryItem oldItem, HomeUserStoryItem newItem) {
        // Downloaded is checked first. If both flags changed, 102 is returned, and the downloaded
        // update also redraws the selection.
        if (oldItem.downloaded != newItem.downloaded) {
            return 102;
        }else if (oldItem.selected != newItem.selected) {
            return 101;
        }
        // Null makes the adapter run a full rebind.
        return null;
    }
}
