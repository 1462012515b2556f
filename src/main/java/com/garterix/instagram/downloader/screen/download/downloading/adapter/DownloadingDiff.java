/*
 * Tells ListAdapter how successive download lists relate. Rows match by post id, and contents are
 * never reported equal, so every matched row gets a change payload. That payload is 1 when the
 * average progress differs and 2 otherwise.
 */
package com.garterix.instagram.downloader.screen.download.downloading.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.download2.DownloadPostItem;

import app.media.MediaUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingDiff extends DiffUtil.ItemCallback<DownloadPostItem> {
    @Override
    public boolean areContentsTheSame(DownloadPostItem downloadPostItem, DownloadPostItem downloadPostItem2) {
        Intrinsics.checkNotNullParameter(downloadPostItem, "oldItem");
        Intrinsics.checkNotNullParameter(downloadPostItem2, "newItem");
        return false;
    }

    @Override
    public boolean areItemsTheSame(DownloadPostItem downloadPostItem, DownloadPostItem downloadPostItem2) {
        Intrinsics.checkNotNullParameter(downloadPostItem, "oldItem");
        Intrinsics.checkNotNullParameter(downloadPostItem2, "newItem");
        // An item whose postData.id equals the old one's keeps the same row even if its other
        // fields changed. areEqual also treats two null ids as equal.
        return Intrinsics.areEqual(downloadPostItem.postData.id, downloadPostItem2.postData.id);
    }

    @Override
    public Object getChangePayload(DownloadPostItem downloadPostItem, DownloadPostItem downloadPostItem2) {
        Intrinsics.checkNotNullParameter(downloadPostItem, "oldItem");
        Intrinsics.checkNotNullParameter(downloadPostItem2, "newItem");
        // For example, an old average of 40 and a new one of 55 give 1, while 40 and 40 give 2.
        return Integer.valueOf(MediaUtilsKt.getAverageProgress(downloadPostItem.postData) != MediaUtilsKt.getAverageProgress(downloadPostItem2.postData) ? 1 : 2);
    }
}
