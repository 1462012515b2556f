/*
 * Diff rules for the pending URL list: two strings are the same item when they are equal, and
 * their contents are always reported the same, so a matching URL is kept without rebinding.
 */
package com.garterix.instagram.downloader.screen.download.downloading.dialog.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PendingDiffUtil extends DiffUtil.ItemCallback<String> {

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }

    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A changed URL therefore counts as one removal plus one insertion.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
