package com.garterix.instagram.downloader.screen.home.adapter.holder.visited;

import androidx.recyclerview.widget.DiffUtil;

import com.garterix.instagram.downloader.screen.home.data.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class VisitedDiffUtil extends DiffUtil.ItemCallback<ListItem> {
    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two user items match when their user ids are equal. Any other pair counts as the same
        // item only when both items are of the same type.
        if ((oldItem instanceof ListItem.VisitedUserItem) && (newItem instanceof ListItem.VisitedUserItem)) {
            return Intrinsics.areEqual((Object) ((ListItem.VisitedUserItem) oldItem).user.userId, (Object) ((ListItem.VisitedUserItem) newItem).user.userId);
        }
        return oldItem.getClass() == newItem.getClass();
    }

    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items compare by value, so a matched user row is rebound when its name or avatar changes.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
