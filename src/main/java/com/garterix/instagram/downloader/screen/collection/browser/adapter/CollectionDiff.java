/*
 * Tells DiffUtil how to compare DownloadState rows and which partial update to request. Only two
 * DataItems with equal data ids count as the same row; because contents are never reported equal,
 * every matched row gets a payload from getChangePayload, which CollectionAdapter reads to choose
 * a partial bind.
 */
package com.garterix.instagram.downloader.screen.collection.browser.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.state2.DownloadState;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionDiff extends DiffUtil.ItemCallback<DownloadState> {
    public static final int TYPE_DOWNLOAD_ALL_CHANGED = 2002;
    public static final int TYPE_DOWNLOAD_DATA_CHANGED = 2000;
    public static final int TYPE_SELECT_CHANGED = 2001;

    @Override
    public boolean areItemsTheSame(DownloadState oldItem, DownloadState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof DownloadState.DataItem) && (newItem instanceof DownloadState.DataItem)) {
            return Intrinsics.areEqual(((DownloadState.DataItem) oldItem).data.id, ((DownloadState.DataItem) newItem).data.id);
        }
        // Mixed or non-data pairs count as different items, so DiffUtil removes and inserts them
        // instead of updating.
        return false;
    }

    @Override
    public boolean areContentsTheSame(DownloadState oldItem, DownloadState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public Object getChangePayload(DownloadState oldItem, DownloadState newItem) {
        boolean downloadChanged;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean hasSelection = true;
        if ((oldItem instanceof DownloadState.DataItem) && (newItem instanceof DownloadState.DataItem)) {
            DownloadState.DataItem newData = (DownloadState.DataItem) newItem;
            // A null isSelected means selection mode is off; then only the download state is
            // refreshed.
            if (newData.isSelected == null) {
                hasSelection = false;
            }
            if (!hasSelection) {
                return Integer.valueOf((int) TYPE_DOWNLOAD_DATA_CHANGED);
            }
            DownloadState.DataItem oldData = (DownloadState.DataItem) oldItem;
            // Example: old isSelected false and new true gives 2001, which redraws the checkbox.
            if (!Intrinsics.areEqual(oldData.isSelected, newData.isSelected)) {
                return Integer.valueOf((int) TYPE_SELECT_CHANGED);
            }
            if (oldData.isDownloading == newData.isDownloading && oldData.isDownloaded == newData.isDownloaded) {
                downloadChanged = false;
            } else {
                downloadChanged = true;
            }
            if (downloadChanged) {
                return Integer.valueOf((int) TYPE_DOWNLOAD_ALL_CHANGED);
            }
            // An unchanged download flag pair also yields 2002, so a matched row in selection mode
            // with equal selection always gets a download refresh.
            return Integer.valueOf((int) TYPE_DOWNLOAD_ALL_CHANGED);
        }
        // DiffUtil asks for a payload only after areItemsTheSame is true, which holds just for
        // DataItem pairs.
        return null;
    }
}
