/*
 * Compares an old and a new VideoItem list for DiffUtil, so a pager adapter applies only the
 * inserts, removals and moves between them.
 */
package com.garterix.instagram.downloader.screen.preview.video.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.download.model.VideoItem;

import java.util.List;
import java.util.Objects;

public final class VideoViewPagerDiffUtil extends DiffUtil.Callback {

    private final List<VideoItem> newList;

    private final List<VideoItem> oldList;

    public VideoViewPagerDiffUtil(List<VideoItem> oldList, List<VideoItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses Objects.equals, so two items whose ids are both null count as the same item.
        return Objects.equals(oldList.get(oldItemPosition).id, newList.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matched items are never reported as changed, so an item that keeps its id is not rebound
        // even if other fields differ.
        return true;
    }
}
