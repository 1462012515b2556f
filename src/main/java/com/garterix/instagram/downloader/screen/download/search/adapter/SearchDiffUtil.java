/*
 * Tells a RecyclerView DiffUtil how to match and compare SearchItem rows when a new list is
 * submitted to an adapter.
 */
package com.garterix.instagram.downloader.screen.download.search.adapter;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.search3.SearchItem;

public final class SearchDiffUtil extends DiffUtil.ItemCallback<SearchItem> {
    @Override
    public boolean areItemsTheSame(@NotNull SearchItem oldItem, @NotNull SearchItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning false for every pair means DiffUtil matches no old row to a new one, so each
        // submission is applied as removal of all old rows and insertion of the new ones.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NotNull SearchItem oldItem, @NotNull SearchItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return true;
    }
}
