/*
 * Tells RecyclerView's DiffUtil how to match home collection items across list updates. Items
 * match by collection id and count as changed only when the downloaded flag flips, and then they
 * carry a payload so the row can take a partial refresh.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.collection;

import androidx.recyclerview.widget.DiffUtil;

import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionDiff extends DiffUtil.ItemCallback<HomeCollectionItem> {

    @Override
    public final boolean areItemsTheSame(HomeCollectionItem oldItem, HomeCollectionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids are compared with null-aware equality, so two items whose ids are both null match.
        return Intrinsics.areEqual(oldItem.collection.id, newItem.collection.id);
    }

    @Override
    public final boolean areContentsTheSame(HomeCollectionItem oldItem, HomeCollectionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only the downloaded flag counts here, so a new preview URL or media type on a matched
        // item is not reported as a change.
        return oldItem.isDownloaded == newItem.isDownloaded;
    }

    @Override
    public Object getChangePayload(HomeCollectionItem oldItem, HomeCollectionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Payload telling the holder to refresh only its downloaded state
        if(oldItem.isDownloaded != newItem.isDownloaded) {
            return 1001;
        }
        return null;
    }
}
