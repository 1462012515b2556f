package com.garterix.instagram.downloader.screen.preview.photo.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.download.model.ImageItem;

import java.util.List;
import java.util.Objects;

/**
 * Pairs old and new image lists for DiffUtil, matching items by id.
 */
public final class PhotoViewPagerDiffUtil extends DiffUtil.Callback {

    private final List<ImageItem> newList;

    private final List<ImageItem> oldList;

    public PhotoViewPagerDiffUtil(List<ImageItem> oldList, List<ImageItem> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).id, newList.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Every matched pair is reported unchanged, as for the video pager.
        return true;
    }
}
