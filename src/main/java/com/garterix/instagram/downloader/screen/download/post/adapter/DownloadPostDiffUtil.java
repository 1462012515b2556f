package com.garterix.instagram.downloader.screen.download.post.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.download2.DownloadPostItem;

import app.media.MediaUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Matches rows by post id and gives PostAdapter an Integer payload code saying which part of a row
 * to refresh.
 */
public final class DownloadPostDiffUtil extends DiffUtil.ItemCallback<DownloadPostItem> {
    @Override
    public boolean areItemsTheSame(DownloadPostItem oldItem, DownloadPostItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.postData.id, newItem.postData.id);
    }

    @Override
    public boolean areContentsTheSame(DownloadPostItem oldItem, DownloadPostItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Always false, so every row whose id survives an update goes through getChangePayload.
        return false;
    }

    @Override
    public Object getChangePayload(DownloadPostItem oldItem, DownloadPostItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // 323 stays only when select mode and selection both flip. A download status change
        // outranks all other changes; if the selection flips with it, the row is fully rebound.
        int payload = 323;
        if (MediaUtilsKt.getOverallStatus(oldItem.postData) != MediaUtilsKt.getOverallStatus(newItem.postData)) {
            if (oldItem.isSelected != newItem.isSelected) {
                return null;
            }
            payload = 324;
        } else if (oldItem.isSelectMode != newItem.isSelectMode && oldItem.isSelected != newItem.isSelected) {
            // This payload type indicates that both the select mode and the selected state have changed
        } else if (oldItem.isSelectMode != newItem.isSelectMode) {
            payload = 322;
        } else if (oldItem.isSelected != newItem.isSelected) {
            payload = 321;
        } else if (oldItem.postData.downloads.size() != newItem.postData.downloads.size()) {
            payload = 326;
        } else {
            // No branch in PostAdapter handles 129, so the row is left as it is.
            payload = 129;
        }
        return payload;
    }
}
